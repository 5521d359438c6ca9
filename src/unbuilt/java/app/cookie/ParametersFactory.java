/*
 * Declares an interface whose one field is implicitly public static final and set from
 * Publisher.name.
 */
package app.cookie;

public interface ParametersFactory extends io.ktor.util.Wwwwwwwwwwwwwwwwwwww_2 {
    Publisher publisher = Publisher.name;
}
