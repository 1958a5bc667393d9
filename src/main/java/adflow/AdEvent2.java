package adflow;

/**
 * The events that move the ad playback controller from one ad state to the next.
 */
public enum AdEvent2 {
    NEXT_AD,
    VPAID_FINISH,
    AD_FINISH,
    NO_PREROLL_AD,
    PRE_ROLL_AD_RECEIVED,
    AD_RECEIVED
}
