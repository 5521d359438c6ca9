/*
 * Defines logging tags that are created once, when the class loads.
 */
package logging;

import io.privonor.logger.LogTag;

public abstract class LogTags
{
    public static final LogTag registration;
    public static final LogTag login;
    public static final LogTag repository;

    static
    {
        // One parent instance is shared, so the registration and login tags both point to the same
        // object.
        LogTag passkeyTag = new LogTag("Passkey", null, 2, null);

        registration = new LogTag("Registration", passkeyTag);
        login = new LogTag("Login", passkeyTag);
        repository = new LogTag("Repository", null, 2, null);
    }


}
