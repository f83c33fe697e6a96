package cn.mivonia.tapeapp.tools;

/**
 * Base of the events posted through EventHelper.
 */
public class BaseEvent {
}
