/*
 * Wraps character tests as one-argument Kotlin functions and picks the test by an integer id fixed
 * at construction. Eighteen shared instances cover ids 0 to 17, but there are only four
 * behaviours: token character, code unit below 256, colon, and special character. invoke expects a
 * boxed Character and returns a boxed Boolean.
 */
package app.cookie;

import kotlin.jvm.functions.Function1;

import text.CharClassifier;

public final class CharPredicate implements Function1 {

    /**
     * Instances with different ids but the same behaviour, such as 0, 6 and 14, give the same
     * answer for every character; the id only selects a switch case.
     */
    public static final CharPredicate TokenCharPredicate = new CharPredicate(0);
    public static final CharPredicate Latin1Predicate = new CharPredicate(1);
    public static final CharPredicate SpecialCharPredicate = new CharPredicate(2);
    public static final CharPredicate SpecialCharPredicateSecond = new CharPredicate(3);
    public static final CharPredicate ColonPredicate = new CharPredicate(4);
    public static final CharPredicate ColonPredicateAlt = new CharPredicate(5);
    public static final CharPredicate TokenCharPredicateSecond = new CharPredicate(6);
    public static final CharPredicate Latin1PredicateAlt = new CharPredicate(7);
    public static final CharPredicate SpecialCharPredicateThird = new CharPredicate(8);
    public static final CharPredicate SpecialCharPredicateFourth = new CharPredicate(9);
    public static final CharPredicate SpecialCharPredicateFifth = new CharPredicate(10);
    public static final CharPredicate SpecialCharPredicateSixth = new CharPredicate(11);
    public static final CharPredicate SpecialCharPredicateSeventh = new CharPredicate(12);
    public static final CharPredicate SpecialCharPredicateEighth = new CharPredicate(13);
    public static final CharPredicate TokenCharPredicateThird = new CharPredicate(14);
    public static final CharPredicate Latin1PredicateThird = new CharPredicate(15);
    public static final CharPredicate SpecialCharPredicateNinth = new CharPredicate(16);
    public static final CharPredicate SpecialCharPredicateTenth = new CharPredicate(17);

    /**
     * Selects the test in invoke. The constructor accepts any int, and ids outside 0 to 16 reach
     * the default case.
     */
    public final int id;

    public CharPredicate(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to Character, so passing any other type throws ClassCastException.
        switch (id) {
            case 0:
                return Boolean.valueOf(CharClassifier.isTokenChar((Character) obj));
            case 1:
                // Unboxing into a char throws NullPointerException on null. The range check passes
                // code units 0 through 255: 255 gives true and 256 gives false.
                char c = (Character) obj;
                return Boolean.valueOf(c >= 0 && c < 256);
            case 2:
                return Boolean.valueOf(CharClassifier.isSpecialChar((Character) obj));
            case 3:
                return Boolean.valueOf(CharClassifier.isSpecialChar((Character) obj));
            case 4:
                // This is an exact match on ':' only, and ids 4 and 5 behave the same.
                return Boolean.valueOf(((Character) obj).charValue() == ':');
            case 5:
                return Boolean.valueOf(((Character) obj).charValue() == ':');
            case 6:
                return Boolean.valueOf(CharClassifier.isTokenChar((Character) obj));
            case 7:
                char c2 = (Character) obj;
                return Boolean.valueOf(c2 >= 0 && c2 < 256);
            case 8:
                return Boolean.valueOf(CharClassifier.isSpecialChar((Character) obj));
            case 9:
                return Boolean.valueOf(CharClassifier.isSpecialChar((Character) obj));
            case 10:
                return Boolean.valueOf(CharClassifier.isSpecialChar((Character) obj));
            case 11:
                return Boolean.valueOf(CharClassifier.isSpecialChar((Character) obj));
            case 12:
                return Boolean.valueOf(CharClassifier.isSpecialChar((Character) obj));
            case 13:
                return Boolean.valueOf(CharClassifier.isSpecialChar((Character) obj));
            case 14:
                return Boolean.valueOf(CharClassifier.isTokenChar((Character) obj));
            case 15:
                char c3 = (Character) obj;
                return Boolean.valueOf(c3 >= 0 && c3 < 256);
            case 16:
                return Boolean.valueOf(CharClassifier.isSpecialChar((Character) obj));
            // Covers id 17 and any unlisted id, so an unknown id quietly becomes the
            // special-character test instead of failing.
            default:
                return Boolean.valueOf(CharClassifier.isSpecialChar((Character) obj));
        }
    }
}
