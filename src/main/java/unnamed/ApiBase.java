package unnamed;

/**
 * The base of the backend models that view models receive.
 */
public class ApiBase {
}
