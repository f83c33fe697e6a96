/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package cn.mivonia.tapeapp.views.player;

public class GSYVideoPlayerView {}
