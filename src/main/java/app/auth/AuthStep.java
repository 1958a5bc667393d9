/*
 * Five constants; their ordinal() values follow declaration order, from VERIFY at 0 to RESEND at
 * 4.
 */
package app.auth;

public enum AuthStep {
    VERIFY,
    CONTINUE,
    NEXT,
    CANCEL,
    RESEND;
}
