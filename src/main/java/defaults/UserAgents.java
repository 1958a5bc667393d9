package defaults;

/**
 * The User-Agent choices of the download manager's settings. The first one is used when the
 * system gives none.
 */
public final class UserAgents {

    /** One choice: the name the settings list shows and the header value sent. */
    public static final class UserAgent {
        public final String name;
        public final String value;

        public UserAgent(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    public static final UserAgent[] agents = {
            new UserAgent("Android", "Mozilla/5.0 (Linux; Android) AppleWebKit/537.36 (KHTML, like Gecko) Mobile Safari/537.36"),
    };

    private UserAgents() {
    }
}
