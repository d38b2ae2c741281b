// Stand-in for card.io's io.card.payment.CardType (io.card:android-sdk). Every served build (5.4.2 to 5.5.1) ships
// Java 7 class files without stack-map frames, which the JVM's verifier refuses (java.lang.VerifyError), so the app's
// card-type check (InputCreditCardView) could not run. Only what the app calls: fromCardNumber and the card types,
// told apart by the issuers' published number prefixes.
package io.card.payment;

public enum CardType {
    AMEX("34", "34", "37", "37"),
    DINERSCLUB("300", "305", "36", "36", "38", "39"),
    DISCOVER("6011", "6011", "644", "649", "65", "65"),
    JCB("3528", "3589"),
    MASTERCARD("51", "55", "2221", "2720"),
    VISA("4", "4"),
    MAESTRO("5018", "5018", "5020", "5020", "5038", "5038", "6304", "6304", "6759", "6759", "676", "676"),
    UNKNOWN(),
    INSUFFICIENT_DIGITS();

    /** Pairs of lowest and highest prefix. */
    private final String[] ranges;

    CardType(String... ranges) {
        this.ranges = ranges;
    }

    /** Whether a number starting with these digits can still lie in one of this type's prefix ranges. */
    private boolean mayMatch(String digits) {
        for (int i = 0; i < ranges.length; i += 2) {
            String low = ranges[i], high = ranges[i + 1];
            int n = Math.min(digits.length(), low.length());
            String head = digits.substring(0, n);
            if (head.compareTo(low.substring(0, n)) >= 0 && head.compareTo(high.substring(0, n)) <= 0) {
                return true;
            }
        }
        return false;
    }

    /** The only type whose prefixes the number can match; INSUFFICIENT_DIGITS while several can, else UNKNOWN. */
    public static CardType fromCardNumber(String number) {
        if (number == null || number.isEmpty()) {
            return UNKNOWN;
        }
        CardType found = null;
        for (CardType type : values()) {
            if (type.ranges.length > 0 && type.mayMatch(number)) {
                if (found != null) {
                    return INSUFFICIENT_DIGITS;
                }
                found = type;
            }
        }
        return found == null ? UNKNOWN : found;
    }
}
