package unnamed;

/**
 * The failure a function gives when the app is not in a state to run it; 18: the accessibility
 * service is not connected.
 */
public final class IllegalStateFailure extends IllegalStateException {
    public final int kind;

    public IllegalStateFailure(int kind) {
        super("El servicio de accesibilidad no está conectado.");
        this.kind = kind;
    }
}
