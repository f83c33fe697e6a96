package cn.mivonia.tapeapp.router;

/**
 * Opens what a route URL names. Registered with TapeRouteMatcher under a URL prefix.
 */
public interface RouteHandler {
    int handle(String url);
}
