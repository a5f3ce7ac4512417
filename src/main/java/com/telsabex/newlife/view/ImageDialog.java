/*
 * Shows a given bitmap in a dialog sized to the full display. The constructor sizes and centers
 * the window, onCreate inflates the layout and puts the bitmap into its image view, and a tap on
 * the image or outside the window closes it.
 */
package com.telsabex.newlife.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.telsabex.newlife.R;

public class ImageDialog extends Dialog {

    private ImageView mIvDemo;
    private Bitmap bitmap;

    public ImageDialog(Context context, Bitmap bitmap) {
        super(context);
        this.bitmap=bitmap;

        // The window exists once the Dialog constructor returns, so it can be sized here before
        // onCreate runs.
        Window dialogWindow = getWindow();

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;
        int height = dm.heightPixels;

        // The window takes the display's pixel size, so a 1080 by 1920 display gives a 1080 by
        // 1920 dialog.
        lp.width = width;
        lp.height = height;

        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
        // An empty drawable replaces the default dialog background behind the image.
        dialogWindow.setBackgroundDrawable(new BitmapDrawable());

    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        final View convertView =LayoutInflater.from(getContext())
                        .inflate(R.layout.image_dialog_layout, null);
        mIvDemo = (ImageView) convertView.findViewById(R.id.iv_demo);
        mIvDemo.setImageBitmap(bitmap);
        mIvDemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setContentView(convertView);
        super.onCreate(savedInstanceState);
    }

    public void show() {
        this.setCanceledOnTouchOutside(true);
        super.show();
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }
}
