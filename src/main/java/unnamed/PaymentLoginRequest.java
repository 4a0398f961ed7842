package unnamed;

/**
 * Body of the city-payment sign-in (payment/registerLogin) call; no screen sends it yet, so it has no fields.
 */
public class PaymentLoginRequest {
}
