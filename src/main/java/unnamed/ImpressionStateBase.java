package unnamed;

// Base type of the state an ImpressionComponent hands out.
public abstract class ImpressionStateBase {
}
