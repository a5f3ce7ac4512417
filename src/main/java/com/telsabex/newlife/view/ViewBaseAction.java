/*
 * Declares a contract for views that can be shown and hidden.
 */
package com.telsabex.newlife.view;

public interface ViewBaseAction {

	public void show();

	public void hide();

}
