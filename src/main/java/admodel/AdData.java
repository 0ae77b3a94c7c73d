package admodel;

/**
 * A loaded ad as the ad callbacks hand it over; ads never fill here.
 */
public class AdData {
}
