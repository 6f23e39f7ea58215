/*
 * Base for continuation-based lambdas that records their parameter count. When created without a
 * completion, it prints itself through the reflection factory's lambda rendering; otherwise it
 * uses the inherited text.
 */
package unnamed;

public abstract class ReflectiveLambda extends ContinuationImplBase implements FunctionWithArity<Object> {
    public final int arity;

    public ReflectiveLambda(int arity, ContinuationRef<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        if (completion == null) {
            String renderLambdaToString = ReflectionSupport.factory.renderLambdaToString(this);
            NullChecks.checkExpressionNotNull(renderLambdaToString, "Reflection.renderLambdaToString(this)");
            return renderLambdaToString;
        }
        return super.toString();
    }
}
