package adview;

/**
 * What the ad view reports back: the end of the video, the VAST document it plays, an error.
 */
public interface AdCallback {

    void notifyVideoEnd();

    String getVastXml();

    void notifyAdError(int adPosition, String errorMessage);
}
