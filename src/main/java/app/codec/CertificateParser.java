package app.codec;

import java.io.ByteArrayInputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * Parser for X.509 certificates.
 *
 */
public class CertificateParser {

    /**
     * Parses the specified X.509 certificate.
     *
     * @param cert The encoded certificate. May be {@code null}.
     *
     * @return The parsed X.509 certificate, {@code null} if parsing failed.
     */
    public static X509Certificate parse(final byte[] cert) {

        // Null or empty input returns null without creating a certificate factory.
        if (cert == null || cert.length == 0)
            return null;

        X509Certificate x509Certificate = null;

        // Only CertificateException is caught; any other exception reaches the caller.
        try {
            Certificate c = CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(cert));

            // A non-X.509 result is thrown into the catch below, so it also yields null.
            if (! (c instanceof X509Certificate) ) {
                throw new CertificateException("Not a X.509 certificate: " + c.getType());

            } else {
                x509Certificate = (X509Certificate)c;
            }

        } catch (CertificateException ex) {
            // parsing failed
        }

        return x509Certificate;
    }
}
