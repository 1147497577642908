package gnu.expr;

import gnu.mapping.ProcedureN;

/**
 * Stand-in for Kawa 1's ModuleMethod, which Kawa 3.1.1 lacks: a procedure made by a module body
 * with a selector, that hands every call, with its arguments, to that module body, which runs the
 * method for the selector.
 */
public class ModuleMethod extends ProcedureN {
  /** What a module body that makes ModuleMethods does: runs the method for method.selector. */
  public interface Module {
    Object applyN(ModuleMethod method, Object[] args) throws Throwable;
  }

  final Module module;
  public final int selector;
  /** Kawa's encoding: the most arguments times 4096, plus the fewest. */
  final int numArgs;

  public ModuleMethod(Module module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.numArgs = numArgs;
    setSymbol(name);
  }

  @Override
  public int numArgs() {
    return numArgs;
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    checkArgCount(this, args.length);
    return module.applyN(this, args);
  }
}
