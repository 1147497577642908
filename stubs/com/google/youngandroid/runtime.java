package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.mapping.Symbol;
import kawa.standard.Scheme;

/**
 * Stand-in for the YAIL runtime, the Kawa module com.google.youngandroid.runtime that a screen's
 * blocks run on: only what Screen1 calls. Components are named by symbol and found in the
 * current form's form environment; properties and methods are reached by name through Kawa.
 * Screen1 runs the module as a Runnable.
 */
public class runtime extends ModuleBody implements Runnable {
  /** True while the Companion runs the blocks. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  /** The current form, whose environment names the components. */
  public static Object $Stthis$Mnform$St;

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  /** Coerces the value to the type tag, number or text, and calls the property's setter. */
  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value,
                                               Object type) throws Throwable {
    boolean number = ((Symbol) type).getName().equals("number");
    // Text given for a number, or a number given for text, fails here. The YAIL runtime's coercion
    // instead turns numeric text such as "5" into 5, and a number into its text.
    if (number ? !(value instanceof Number) : !(value instanceof CharSequence))
      throw new YailRuntimeError("The value " + value + " of " + property + " is not "
                                   + (number ? "a number" : "text"), "Bad Value");
    return Invoke.invoke.apply3(lookupComponent(component), ((Symbol) property).getName(),
                                number ? value : value.toString());
  }

  public static Object getProperty$1(Object component, Object property) throws Throwable {
    return Invoke.invoke.apply2(lookupComponent(component), ((Symbol) property).getName());
  }

  /** Calls the component's method with the arguments of the list. */
  public static Object callComponentMethod(Object component, Object method, Object args,
                                           Object types) throws Throwable {
    // The types list is ignored and the arguments go as given, while the YAIL runtime first
    // coerces each argument to its type.
    return Scheme.apply.apply4(Invoke.invoke, lookupComponent(component),
                               ((Symbol) method).getName(), args);
  }

  /**
   * In the Companion: makes the component at once in its container on the current form, binds it
   * there in the form environment and in the field of its name, sets it up with its init thunk
   * (unless that is #f) and initialises it.
   */
  public static Object addComponentWithinRepl(Object containerName, Object componentType,
                                              Object componentName, Object initThunk)
      throws Throwable {
    Object component = Invoke.make.apply2(componentType, lookupComponent(containerName));
    SlotSet.setField.apply3($Stthis$Mnform$St, componentName, component);
    addToCurrentFormEnvironment(componentName, component);
    if (initThunk != Boolean.FALSE)
      Scheme.applyToArgs.apply1(initThunk);
    ((Form) $Stthis$Mnform$St).callInitialize(component);
    return component;
  }

  public static void addToCurrentFormEnvironment(Object name, Object value) throws Throwable {
    Invoke.invoke.applyN(new Object[] {$Stthis$Mnform$St, "addToFormEnvironment", name, value});
  }

  // The current form's lookupInFormEnvironment answers #f for a name that it doesn't hold.
  private static Object lookupComponent(Object name) throws Throwable {
    Object component = Invoke.invoke.apply3($Stthis$Mnform$St, "lookupInFormEnvironment", name);
    if (component == Boolean.FALSE)
      throw new YailRuntimeError("This screen holds no component named " + name,
                                 "Component Not Found");
    return component;
  }
}
