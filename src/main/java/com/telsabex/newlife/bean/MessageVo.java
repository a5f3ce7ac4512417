package com.telsabex.newlife.bean;

/**
 * A message, the type that RankSonAdapter's listener hands on.
 */
public class MessageVo {
}
