/*
 * Certificate whose overridden methods forward queries, validity checks and signature verification
 * to a wrapped X509Certificate. The one exception is getEncoded, which returns the byte array
 * given at construction. Certificate's inherited equals and hashCode compare encoded forms, so for
 * this class they depend on the supplied bytes, not on the delegate's encoding. Exceptions from
 * the delegate pass through unchanged.
 */
package unnamed;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Set;

public final class X509CertificateWrapper extends X509Certificate {
    /**
     * Source of every value this class reports except the encoding.
     */
    public final X509Certificate delegate;
    /**
     * Returned by getEncoded and therefore used by the inherited equality and hash code.
     */
    public final byte[] encoded;

    public X509CertificateWrapper(X509Certificate x509Certificate, byte[] encoded) {
        this.delegate = x509Certificate;
        this.encoded = encoded;
    }

    @Override
    public void checkValidity() throws CertificateExpiredException, CertificateNotYetValidException {
        // Checks the delegate's validity dates against the current time; an expired or
        // not-yet-valid certificate throws.
        this.delegate.checkValidity();
    }

    @Override
    public int getBasicConstraints() {
        return this.delegate.getBasicConstraints();
    }

    @Override
    public Set<String> getCriticalExtensionOIDs() {
        return this.delegate.getCriticalExtensionOIDs();
    }

    // Returns the encoding supplied at construction, not the delegate's.
    @Override
    public byte[] getEncoded() {
        // The same array instance is returned on every call, so changes made to it show up in
        // later calls and in equality checks.
        return this.encoded;
    }

    @Override
    public byte[] getExtensionValue(String str) {
        return this.delegate.getExtensionValue(str);
    }

    @Override
    public Principal getIssuerDN() {
        return this.delegate.getIssuerDN();
    }

    @Override
    public boolean[] getIssuerUniqueID() {
        return this.delegate.getIssuerUniqueID();
    }

    @Override
    public boolean[] getKeyUsage() {
        return this.delegate.getKeyUsage();
    }

    @Override
    public Set<String> getNonCriticalExtensionOIDs() {
        return this.delegate.getNonCriticalExtensionOIDs();
    }

    @Override
    public Date getNotAfter() {
        return this.delegate.getNotAfter();
    }

    @Override
    public Date getNotBefore() {
        return this.delegate.getNotBefore();
    }

    @Override
    public PublicKey getPublicKey() {
        return this.delegate.getPublicKey();
    }

    @Override
    public BigInteger getSerialNumber() {
        return this.delegate.getSerialNumber();
    }

    @Override
    public String getSigAlgName() {
        return this.delegate.getSigAlgName();
    }

    @Override
    public String getSigAlgOID() {
        return this.delegate.getSigAlgOID();
    }

    @Override
    public byte[] getSigAlgParams() {
        return this.delegate.getSigAlgParams();
    }

    @Override
    public byte[] getSignature() {
        return this.delegate.getSignature();
    }

    @Override
    public Principal getSubjectDN() {
        return this.delegate.getSubjectDN();
    }

    @Override
    public boolean[] getSubjectUniqueID() {
        return this.delegate.getSubjectUniqueID();
    }

    @Override
    public byte[] getTBSCertificate() throws CertificateEncodingException {
        // These bytes come from the delegate, not from the supplied encoding, so they follow the
        // delegate even when the two differ.
        return this.delegate.getTBSCertificate();
    }

    @Override
    public int getVersion() {
        return this.delegate.getVersion();
    }

    @Override
    public boolean hasUnsupportedCriticalExtension() {
        return this.delegate.hasUnsupportedCriticalExtension();
    }

    @Override
    public String toString() {
        // The text shows the delegate's fields, not the supplied encoding.
        return this.delegate.toString();
    }

    @Override
    public void verify(PublicKey publicKey) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, SignatureException, CertificateException {
        // Verification uses the delegate's signature and to-be-signed data, not the supplied
        // encoding.
        this.delegate.verify(publicKey);
    }

    @Override
    public void checkValidity(Date date) throws CertificateExpiredException, CertificateNotYetValidException {
        // Same as the no-argument check, but against the given date instead of now.
        this.delegate.checkValidity(date);
    }

    @Override
    public void verify(PublicKey publicKey, String str) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, SignatureException, CertificateException {
        // Like verify above, but with the signature provider named by the string.
        this.delegate.verify(publicKey, str);
    }
}
