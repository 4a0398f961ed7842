package unnamed;

/**
 * Body of the city-payment project query (payment/queryCityProject) call; no screen sends it yet, so it has no fields.
 */
public class PaymentProjectRequest {
}
