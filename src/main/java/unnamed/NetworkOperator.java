package unnamed;

/**
 * Network operator itself: MNC and name of the operator.
 */
public final class NetworkOperator {

    /**
     * Package-private fields read directly by other classes in this package; no copying or
     * validation.
     */
    String mnc;
    String operatorName;

    public NetworkOperator(final String mnc, final String operatorName) {

        this.mnc = mnc;
        this.operatorName = operatorName;

    }

}
