package unnamed;

/**
 * Fingerprint sign-in helper of the login screen. The screen keeps a reference to it but no
 * fingerprint sign-in is offered, so it carries no behaviour.
 */
public class FingerprintHelper {
}
