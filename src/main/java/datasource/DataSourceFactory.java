package datasource;

import od.ConfigStore;

/**
 * What the repository hands a paged search: the query, the settings holding the server code, and
 * the two flags the caller passes (kept as given).
 */
public final class DataSourceFactory {
    public final String query;
    public final ConfigStore config;
    public final boolean states;
    public final boolean done;

    public DataSourceFactory(String query, ConfigStore config, boolean states, boolean done) {
        this.query = query;
        this.config = config;
        this.states = states;
        this.done = done;
    }
}
