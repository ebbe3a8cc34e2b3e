package unnamed;

/**
 * The ad measurement frame event that AdSlotEvents.getQuartileEvents is asked about. Written as
 * the type alone: its constants' order and the values its readers use appear nowhere.
 */
public enum FrameEventType {
}
