package cn.mivonia.tapeapp;

/**
 * The hosts the app talks to. Both are rewritten at runtime when the environment or the host
 * document changes (TapeApiHost.updateHost), so they are read, never copied.
 */
public class Constants {

    /**
     * API host, kept equal to ApiPath.HOST_PATH.
     */
    public static String HOST_TAPE_API = "https://api.app.example";

    /**
     * Host of the app's web pages.
     */
    public static String HOST_TAPE_H5 = "https://h5.app.example";
}
