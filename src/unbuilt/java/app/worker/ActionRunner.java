/*
 * Wraps a TaskHost and an action code as a Runnable, so the matching host call can be passed
 * wherever a Runnable is accepted.
 */
package app.worker;

public final class ActionRunner
implements Runnable
{
    public final TaskHost host;
    public final int action;

    public ActionRunner(TaskHost host, int action)
    {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void run()
    {

        // action 0 prepares the host, any other value runs it
        switch(this.action)
        {
            case 0:
                this.host.prepare();
                return;

            default:
                // Every non-zero action passes false here.
                this.host.execute(false);
                return;
        }
    }
}
