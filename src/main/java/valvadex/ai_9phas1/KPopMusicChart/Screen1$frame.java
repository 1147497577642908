/*
 * Turns each call that Kawa makes to one of Screen1's procedures into a plain Java call. Kawa
 * hands applyN the ModuleMethod and all its arguments as one array, and the method's selector
 * picks the case. The instance cases run on $main, the screen this body serves. The calls written
 * as Screen1.name are static and never read it. A selector with no case fails at once instead of
 * returning a value.
 */
package valvadex.ai_9phas1.KPopMusicChart;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The module body of every ModuleMethod that Screen1 makes: runs the method that the selector
 * names, with the arguments that its numArgs allows.
 */
public class Screen1$frame extends ModuleBody implements ModuleMethod.Module {
  /**
   * Must refer to the screen before any instance selector runs. While it is null, selectors 1 to
   * 14, 16, 24, 27, 30 and 33 throw NullPointerException, but the static ones still work.
   */
  Screen1 $main;

  /**
   * Every arity arrives as the one args array, so each case indexes it itself. A case given fewer
   * elements than it reads throws ArrayIndexOutOfBoundsException. An argument of the wrong type
   * fails its cast with ClassCastException.
   */
  @Override
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    // A void method answers Kawa's void value, a boolean one a Boolean.
    switch (method.selector) {
      case 1: $main.androidLogForm(args[0]); return Values.empty;
      case 2: $main.addToFormEnvironment((Symbol) args[0], args[1]); return Values.empty;
      case 3:
        // The default is optional. One argument runs the one-argument overload, which Screen1Test
        // shows answering #f for an unbound name. Two arguments run the other overload, so looking
        // up unbound with "none" gives "none".
        return args.length == 1
                 ? $main.lookupInFormEnvironment((Symbol) args[0])
                 : $main.lookupInFormEnvironment((Symbol) args[0], args[1]);
      case 5: return $main.isBoundInFormEnvironment((Symbol) args[0]) ? Boolean.TRUE : Boolean.FALSE;
      case 6: $main.addToGlobalVarEnvironment((Symbol) args[0], args[1]); return Values.empty;
      case 7: $main.addToEvents(args[0], args[1]); return Values.empty;
      case 8: $main.addToComponents(args[0], args[1], args[2], args[3]); return Values.empty;
      case 9: $main.addToGlobalVars(args[0], args[1]); return Values.empty;
      case 10: $main.addToFormDoAfterCreation(args[0]); return Values.empty;
      case 11: $main.sendError(args[0]); return Values.empty;
      case 12: $main.processException(args[0]); return Values.empty;
      case 13:
        // Both names go through string(), so any CharSequence works. The event's own arguments
        // must already be an Object[] in the fourth slot.
        return $main.dispatchEvent((Component) args[0], string(args[1]), string(args[2]),
                                   (Object[]) args[3]) ? Boolean.TRUE : Boolean.FALSE;
      case 14: return $main.lookupHandler(args[0], args[1]);
      case 15: return Screen1.returnNull();
      case 16: $main.$define(); return Values.empty;
      // From here each component has a properties method and a Queued one on consecutive
      // selectors, such as 20 and 21 for TextBox1. Whatever they return is passed back unchanged.
      case 17: return Screen1.setScreenProperties();
      case 18: return Screen1.setHorizontalArrangement1Alignment();
      case 19: return Screen1.setHorizontalArrangement1AlignmentQueued();
      case 20: return Screen1.setTextBox1Properties();
      case 21: return Screen1.setTextBox1PropertiesQueued();
      case 22: return Screen1.setBtsbuttonProperties();
      case 23: return Screen1.setBtsbuttonPropertiesQueued();
      case 24: return $main.Btsbutton$Click();
      case 25: return Screen1.setDay6buttonProperties();
      case 26: return Screen1.setDay6buttonPropertiesQueued();
      case 27: return $main.Day6button$Click();
      case 28: return Screen1.setBapbuttonProperties();
      case 29: return Screen1.setBapbuttonPropertiesQueued();
      case 30: return $main.BAPbutton$Click();
      case 31: return Screen1.setVixxbuttonProperties();
      case 32: return Screen1.setVixxbuttonPropertiesQueued();
      case 33: return $main.Vixxbutton$Click();
      case 34: return Screen1.setPandabuttonProperties();
      case 35: return Screen1.setPandabuttonPropertiesQueued();
      case 36: return Screen1.setDmbuttonProperties();
      case 37: return Screen1.setDmbuttonPropertiesQueued();
      case 38: return Screen1.setCutinbuttonProperties();
      case 39: return Screen1.setCutinbuttonPropertiesQueued();
      case 40: return Screen1.setGeazybuttonProperties();
      case 41: return Screen1.setGeazybuttonPropertiesQueued();
      case 42: return Screen1.setBtsPlayerProperties();
      case 43: return Screen1.setBtsPlayerPropertiesQueued();
      case 44: return Screen1.setVixxPlayerProperties();
      case 45: return Screen1.setVixxPlayerPropertiesQueued();
      case 46: return Screen1.setBapPlayerProperties();
      case 47: return Screen1.setBapPlayerPropertiesQueued();
      case 48: return Screen1.setDay6PlayerProperties();
      case 49: return Screen1.setDay6PlayerPropertiesQueued();
      case 50: return Screen1.setPandaPlayerProperties();
      case 51: return Screen1.setPandaPlayerPropertiesQueued();
      case 52: return Screen1.setGeazyPlayerProperties();
      case 53: return Screen1.setGeazyPlayerPropertiesQueued();
      // Any number without a case, such as 54, ends here with that number in the message.
      default: throw new IllegalArgumentException("no method for selector " + method.selector);
    }
  }

  // Scheme strings come as any CharSequence; null stays null.
  private static String string(Object name) {
    return name == null ? null : name.toString();
  }
}
