/*
 * Declares an interface that adds nothing to the library interface it extends.
 */
package app.cookie;

public interface KeyedStore extends io.ktor.util.Wwwwwwwwwwwwwwwwwww {
}
