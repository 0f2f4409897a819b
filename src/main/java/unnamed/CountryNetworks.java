package unnamed;

import java.util.ArrayList;

/**
 * Country information with a list of its networks.
 */
public final class CountryNetworks {

    /**
     * Holds the MCC and the country name.
     */
    NamedValue countryCode;
    /**
     * Raw list of NetworkOperator; may be empty, never null once parsed.
     */
    ArrayList operators;

}
