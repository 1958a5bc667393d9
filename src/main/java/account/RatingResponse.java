package account;

/** The answer to adding a rating; ApiService names it as its reply type. */
public final class RatingResponse {
}
