package adview;

/**
 * The player the ad flow hands back to once no pre-roll ad is due.
 */
public interface PlayerController {

    void release();
}
