package unnamed;

/**
 * A command that a binding runs: without a parameter through an ActionCallback, with one through a
 * Callback.
 */
public class BindingCommand<T> {
    private ActionCallback execute;
    private Callback<T> consumer;

    public BindingCommand(ActionCallback execute) {
        this.execute = execute;
    }

    public BindingCommand(Callback<T> consumer) {
        this.consumer = consumer;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
