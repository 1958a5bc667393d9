package app.version;

/**
 * An app version such as "8.0" or "8.1.2", compared part by part as numbers (UpdateObserver:
 * the running version against the server's latestVersion). A missing part counts as 0, so "8"
 * and "8.0" are equal; a part that is not a number counts as 0 too.
 */
public final class Version implements Comparable<Version> {
    private final String[] parts;

    public Version(String version) {
        this.parts = version == null ? new String[0] : version.trim().split("\\.");
    }

    @Override
    public int compareTo(Version other) {
        int length = Math.max(parts.length, other.parts.length);
        for (int i = 0; i < length; i++) {
            int mine = i < parts.length ? number(parts[i]) : 0;
            int theirs = i < other.parts.length ? number(other.parts[i]) : 0;
            if (mine != theirs) {
                return Integer.compare(mine, theirs);
            }
        }
        return 0;
    }

    private static int number(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
