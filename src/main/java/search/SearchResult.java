package search;

/** The answer of a search; ApiService names it as its reply type. */
public final class SearchResult {
}
