/*
 * Defines an App Inventor screen that shows a hint text box, two tables of logo buttons and a set
 * of audio players, and starts or pauses a track when one of four buttons is clicked. The
 * constructor builds the ModuleMethod wrappers and thunks, and $define calls run. run either
 * queues each component, its property thunk and its Click registration on the form's lists or,
 * when the REPL flag is set, creates and registers it at once. $define then walks those lists to
 * register events, bind globals, set screen properties, and build, configure and initialize each
 * component inside its container. At run time dispatchEvent maps a component event to a handler in
 * formEnvironment, the symbol table that run, $define and the handlers all share.
 */
package valvadex.ai_9phas1.KPopMusicChart;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Player;
import com.google.appinventor.components.runtime.TableArrangement;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Promise;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lib.kawa.mstrings;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Acts as both the screen and its Kawa module body: as a Form it receives component events through
 * dispatchEvent, and as a Runnable its no-argument run executes the body in run(CallContext). The
 * static Screen1 field is null while run executes and points at this instance once $define has
 * passed the run call.
 */
public class Screen1 extends Form implements Runnable {
  /**
   * The running instance of this form, set in <code>$define</code>.
   */
  public static Screen1 Screen1;
  /**
   * Static thunk holders are assigned by the constructor, not by the static initializer, so they
   * are null until a Screen1 is constructed, and each new instance replaces them with
   * ModuleMethods tied to its own frame. run reads them when it queues or creates components,
   * which works only because run is reached through an instance.
   */
  static ModuleMethod nullValueThunk = null;
  /**
   * Every component that has property settings has two thunks here: the Queued one is stored in a
   * componentsToCreate descriptor for $define to apply, and the plain one goes to
   * addComponentWithinRepl in the REPL branch of run. The two bodies set identical values, so any
   * property change has to be made in both.
   */
  static ModuleMethod setGeazyPlayerPropertiesQueuedThunk = null;
  static ModuleMethod setGeazybuttonPropertiesQueuedThunk = null;
  static ModuleMethod setCutinbuttonPropertiesQueuedThunk = null;
  static ModuleMethod setDmbuttonPropertiesQueuedThunk = null;
  static ModuleMethod setPandabuttonPropertiesQueuedThunk = null;
  static ModuleMethod setVixxbuttonPropertiesQueuedThunk = null;
  static ModuleMethod setBapbuttonPropertiesQueuedThunk = null;
  static ModuleMethod setDay6buttonPropertiesQueuedThunk = null;
  static ModuleMethod setBtsbuttonPropertiesQueuedThunk = null;
  static ModuleMethod setTextBox1PropertiesQueuedThunk = null;
  /**
   * The only thunk run hands to addToFormDoAfterCreation, wrapped in a Promise; $define forces it
   * after global variables are bound and before any component is built. setScreenProperties has no
   * Queued twin, because the REPL branch of run sets the same four properties inline instead.
   */
  static ModuleMethod setScreenPropertiesThunk = null;
  static ModuleMethod setBtsPlayerPropertiesQueuedThunk = null;
  static ModuleMethod setVixxPlayerPropertiesQueuedThunk = null;
  static ModuleMethod setBapPlayerPropertiesQueuedThunk = null;
  static ModuleMethod setDay6PlayerPropertiesQueuedThunk = null;
  static ModuleMethod setPandaPlayerPropertiesQueuedThunk = null;
  static ModuleMethod setGeazyPlayerPropertiesThunk = null;
  static ModuleMethod setGeazybuttonPropertiesThunk = null;
  static ModuleMethod setCutinbuttonPropertiesThunk = null;
  static ModuleMethod setDmbuttonPropertiesThunk = null;
  static ModuleMethod setPandabuttonPropertiesThunk = null;
  static ModuleMethod setVixxbuttonPropertiesThunk = null;
  static ModuleMethod setBapbuttonPropertiesThunk = null;
  static ModuleMethod setDay6buttonPropertiesThunk = null;
  static ModuleMethod setBtsbuttonPropertiesThunk = null;
  static ModuleMethod setTextBox1PropertiesThunk = null;
  static ModuleMethod setHorizontalArrangement1AlignmentQueuedThunk = null;
  static ModuleMethod setHorizontalArrangement1AlignmentThunk = null;
  static ModuleMethod setBtsPlayerPropertiesThunk = null;
  static ModuleMethod setVixxPlayerPropertiesThunk = null;
  static ModuleMethod setBapPlayerPropertiesThunk = null;
  static ModuleMethod setDay6PlayerPropertiesThunk = null;
  static ModuleMethod setPandaPlayerPropertiesThunk = null;

  // symbols
  static final SimpleSymbol lookupHandlerSym;
  /**
   * These symbols, down to androidLogFormSym, serve only as names for the ModuleMethods built in
   * the constructor; processExceptionMethod and the anonymous thunks are named without them.
   */
  static final SimpleSymbol dispatchEventSym;
  static final SimpleSymbol sendErrorSym;
  static final SimpleSymbol addToFormDoAfterCreationSym;
  static final SimpleSymbol addToGlobalVarsSym;
  static final SimpleSymbol addToComponentsSym;
  static final SimpleSymbol addToEventsSym;
  static final SimpleSymbol addToGlobalVarEnvironmentSym;
  static final SimpleSymbol isBoundInFormEnvironmentSym;
  static final SimpleSymbol lookupInFormEnvironmentSym;
  static final SimpleSymbol addToFormEnvironmentSym;
  static final SimpleSymbol androidLogFormSym;
  /**
   * $define hands these type strings to Invoke.make as the class to instantiate, with the
   * container object as the single constructor argument, so each one must name a component class
   * that can be loaded at run time.
   */
  static final FString playerType16;
  static final SimpleSymbol dmPlayerSym;
  static final FString playerType15;
  static final FString playerType14;
  static final SimpleSymbol cutinPlayerSym;
  static final FString playerType13;
  static final FString playerType12;
  static final SimpleSymbol geazyPlayerSym;
  static final FString playerType11;
  static final FString playerType10;
  static final SimpleSymbol pandaPlayerSym;
  static final FString playerType9;
  static final FString playerType8;
  static final FString playerType7;
  static final FString playerType6;
  static final FString playerType5;
  static final FString playerType4;
  static final FString playerType3;
  static final FString playerType2;
  /**
   * Passed with numberTypeSym, so setAndCoerceProperty$Ex treats the Volume setting as a number
   * rather than as text.
   */
  static final IntNum volumeValue;
  static final SimpleSymbol volumeSym;
  static final SimpleSymbol sourceSym;
  static final FString playerType1;
  static final FString buttonType16;
  /**
   * Each button has its own Width and Height constants, while Btsbutton uses the generic
   * widthValue and heightValue. Changing one button's size means changing only that button's pair,
   * and keeping all buttons the same size means editing every pair.
   */
  static final IntNum geazyWidthValue;
  static final IntNum geazyHeightValue;
  static final SimpleSymbol geazybuttonSym;
  static final FString buttonType15;
  static final FString buttonType14;
  static final IntNum cutinWidthValue;
  static final IntNum cutinHeightValue;
  static final SimpleSymbol cutinbuttonSym;
  static final FString buttonType13;
  static final FString buttonType12;
  static final IntNum dmWidthValue;
  static final IntNum dmHeightValue;
  static final SimpleSymbol dmbuttonSym;
  static final FString buttonType11;
  static final FString buttonType10;
  static final IntNum pandaWidthValue;
  static final IntNum pandaHeightValue;
  static final SimpleSymbol pandabuttonSym;
  static final FString buttonType9;
  static final FString tableArrangementType4;
  static final SimpleSymbol tableArrangement3Sym;
  static final FString tableArrangementType3;
  /**
   * Handler symbols take the form Component$Click. dispatchEvent finds a handler through
   * EventDispatcher.makeFullEventName, and run binds each handler under a name of this form, so
   * the two must agree, for example Vixxbutton with vixxbuttonSym.
   */
  static final SimpleSymbol vixxbuttonClickSym;
  static final FString buttonType8;
  static final IntNum vixxWidthValue;
  static final IntNum vixxHeightValue;
  static final SimpleSymbol vixxbuttonSym;
  static final FString buttonType7;
  static final SimpleSymbol bapbuttonClickSym;
  static final FString buttonType6;
  static final IntNum bapWidthValue;
  static final IntNum bapHeightValue;
  static final SimpleSymbol bapbuttonSym;
  static final FString buttonType5;
  static final SimpleSymbol day6buttonClickSym;
  static final FString buttonType4;
  static final IntNum day6WidthValue;
  static final IntNum day6HeightValue;
  /**
   * zeroValue and oneValue are shared by every Row and Column setting, so the buttons fill a
   * two-by-two grid in each table, using cells 0 and 1 in both directions.
   */
  static final IntNum oneValue;
  static final SimpleSymbol day6buttonSym;
  static final FString buttonType3;
  /**
   * The only event name run queues with addToEvents; it is paired with the symbols of Btsbutton,
   * Day6button, BAPbutton and Vixxbutton.
   */
  static final SimpleSymbol clickSym;
  static final SimpleSymbol btsbuttonClickSym;
  static final SimpleSymbol day6PlayerSym;
  static final SimpleSymbol bapPlayerSym;
  static final SimpleSymbol vixxPlayerSym;
  static final SimpleSymbol startSym;
  static final SimpleSymbol pauseSym;
  static final SimpleSymbol isPlayingSym;
  static final SimpleSymbol btsPlayerSym;
  static final FString buttonType2;
  static final SimpleSymbol rowSym;
  static final SimpleSymbol imageSym;
  static final IntNum widthValue;
  static final SimpleSymbol widthSym;
  static final IntNum heightValue;
  static final SimpleSymbol heightSym;
  static final IntNum zeroValue;
  static final SimpleSymbol columnSym;
  static final SimpleSymbol btsbuttonSym;
  static final FString buttonType1;
  static final FString tableArrangementType2;
  static final SimpleSymbol tableArrangement1Sym;
  static final FString tableArrangementType1;
  static final FString horizontalArrangementType4;
  static final SimpleSymbol horizontalArrangement2Sym;
  static final FString horizontalArrangementType3;
  static final FString textBoxType2;
  /**
   * Differs from textSym only in case: this one names TextBox1's Text property, while textSym is
   * the coercion type tag passed to setAndCoerceProperty$Ex.
   */
  static final SimpleSymbol textPropSym;
  static final SimpleSymbol hintSym;
  static final SimpleSymbol textBox1Sym;
  static final FString textBoxType1;
  static final FString horizontalArrangementType2;
  /**
   * Coercion tag telling setAndCoerceProperty$Ex to treat the value as a number; every IntNum
   * property setting here passes it, for Column, Row, Height, Width, Volume and AlignHorizontal.
   */
  static final SimpleSymbol numberTypeSym;
  static final IntNum alignHorizontalValue;
  static final SimpleSymbol alignHorizontalSym;
  static final SimpleSymbol horizontalArrangement1Sym;
  static final FString horizontalArrangementType1;
  static final SimpleSymbol titleSym;
  static final SimpleSymbol iconSym;
  static final SimpleSymbol backgroundImageSym;
  static final SimpleSymbol textSym;
  static final SimpleSymbol appNameSym;
  /**
   * Name of the single global variable that $define binds, always added just before the
   * global-variable loop, with nullValueThunk supplying its value.
   */
  static final SimpleSymbol nullValueSym;
  /**
   * Looked up as a named part of the exception in processException to fetch its message.
   */
  static final SimpleSymbol getMessageSym;
  /**
   * Names the form in three roles: the name of formEnvironment, the container of every top-level
   * component, and the key under which $define stores this form so those components can find their
   * container.
   */
  static final SimpleSymbol screen1Sym;
  /**
   * Reset to Boolean.FALSE at the start of each run.
   */
  public Boolean debugForm;
  /**
   * Component fields stay null until the creation pass in $define assigns them through
   * SlotSet.setField, which finds the field by the component symbol's name. Each field name must
   * therefore equal its symbol text, as BAPPlayer does for bapPlayerSym.
   */
  public Player BAPPlayer;
  public Button BAPbutton;
  public Player BtsPlayer;
  public Button Btsbutton;
  public Player CutinPlayer;
  public Button Cutinbutton;
  public Player DMPlayer;
  public Button DMbutton;
  public Player Day6Player;
  public Button Day6button;
  public Player GeazyPlayer;
  public Button Geazybutton;
  public HorizontalArrangement HorizontalArrangement1;
  public HorizontalArrangement HorizontalArrangement2;
  public Player PandaPlayer;
  public Button Pandabutton;
  public TableArrangement TableArrangement1;
  public TableArrangement TableArrangement3;
  public TextBox TextBox1;
  public Player VixxPlayer;
  public Button Vixxbutton;
  /**
   * Descriptors of the form (container type name initThunk), newest first because addToComponents
   * conses onto the head; $define reverses the list so components are built in the order run
   * queued them.
   */
  public LList componentsToCreate;
  /**
   * Dotted (component . event) pairs, newest first. $define walks this list without reversing it,
   * so events are registered in the reverse of the order run queued them.
   */
  public LList eventsToRegister;
  /**
   * Promises or thunks that $define forces, in the order they were added, after global variables
   * are bound and before components are built.
   */
  public LList formDoAfterCreation;
  /**
   * Shared symbol table for this form: run binds the Click handlers, $define binds the form itself
   * and every created component, and dispatchEvent and lookupHandler read from it.
   */
  public Environment formEnvironment;
  public Symbol formNameSymbol;
  /**
   * Receives the evaluated value of each global variable in $define; run names it
   * Screen1-global-vars.
   */
  public Environment globalVarEnvironment;
  /**
   * (name valueThunk) lists, newest first; $define reverses them, applies each thunk and binds the
   * result.
   */
  public LList globalVarsToCreate;
  /**
   * Procedure wrappers for the instance methods, each built in the constructor with its own
   * selector number so Scheme code can call these methods through the frame.
   */
  public final ModuleMethod androidLogFormMethod;
  public final ModuleMethod addToFormEnvironmentMethod;
  public final ModuleMethod lookupInFormEnvironmentMethod;
  public final ModuleMethod isBoundInFormEnvironmentMethod;
  public final ModuleMethod addToGlobalVarEnvironmentMethod;
  public final ModuleMethod addToEventsMethod;
  public final ModuleMethod addToComponentsMethod;
  public final ModuleMethod addToGlobalVarsMethod;
  public final ModuleMethod addToFormDoAfterCreationMethod;
  public final ModuleMethod sendErrorMethod;
  public final ModuleMethod processExceptionMethod;
  public final ModuleMethod dispatchEventMethod;
  public final ModuleMethod lookupHandlerMethod;
  public final ModuleMethod defineMethod;
  /**
   * Bound in the form environment under btsbuttonClickSym by run, and applied by dispatchEvent
   * when a Btsbutton Click arrives. The other three Click methods follow the same pattern with
   * their own symbols.
   */
  public final ModuleMethod btsbuttonClickMethod;
  public final ModuleMethod day6buttonClickMethod;
  public final ModuleMethod bapbuttonClickMethod;
  public final ModuleMethod vixxbuttonClickMethod;

  // In the companion REPL components are created at once; otherwise they are queued for $define.
  public final void run(CallContext $ctx) throws Throwable {
    // Values written to $result come only from the REPL branches. In the no-argument run this
    // consumer is VoidConsumer, so those values are discarded.
    Consumer $result = $ctx.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    this.debugForm = Boolean.FALSE;
    // formEnvironment is named after the form symbol, and globalVarEnvironment gets a suffix, so
    // for screen1Sym the names are Screen1 and Screen1-global-vars.
    this.formEnvironment = Environment
      .make(misc.symbol$To$String(screen1Sym).toString());
    this.globalVarEnvironment = Environment
         .make(mstrings.stringAppend(misc.symbol$To$String(screen1Sym),
                                    "-global-vars").toString());
    // Cleared while the body runs; $define assigns this instance back only after run returns, so
    // Screen1 is null while components are being queued.
    Screen1 = null;
    this.formNameSymbol = screen1Sym;
    // All four queues start empty on every run, so a repeated run does not append to descriptors
    // left over from an earlier one.
    this.eventsToRegister = LList.Empty;
    this.componentsToCreate = LList.Empty;
    this.globalVarsToCreate = LList.Empty;
    this.formDoAfterCreation = LList.Empty;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    // Outside the REPL, form properties are deferred as a Promise and applied inside $define. In
    // the REPL they are applied at once, and only the Title setter's result is written to $result.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToFormDoAfterCreation(new Promise(setScreenPropertiesThunk));
    } else {
      runtime.setAndCoerceProperty$Ex(screen1Sym, appNameSym,
                                      "KPopMusicChart", textSym);
      runtime.setAndCoerceProperty$Ex(screen1Sym, backgroundImageSym,
                                      "Twin.Charcters.jpg", textSym);
      runtime.setAndCoerceProperty$Ex(screen1Sym, iconSym,
                                      "MemyselfandIIconpic", textSym);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(screen1Sym, titleSym,
                                                         "Screen1", textSym),
                         $result);
    }
    // The component blocks run in layout order, and that order matters. $define creates components
    // in the same order and finds each container by looking it up in formEnvironment, so a
    // container must be queued before anything placed in it; HorizontalArrangement1 comes before
    // TextBox1 for that reason.
    this.HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      // The queued path passes the Queued thunk and the even-numbered type string. The REPL branch
      // passes the plain thunk and the odd-numbered one. Both thunk bodies are identical, and both
      // strings hold the same class name.
      addToComponents(screen1Sym,
                      horizontalArrangementType2,
                      horizontalArrangement1Sym,
                      setHorizontalArrangement1AlignmentQueuedThunk);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Sym,
                                                        horizontalArrangementType1,
                                                        horizontalArrangement1Sym,
                                                        setHorizontalArrangement1AlignmentThunk),
                         $result);
    }
    // TextBox1 is the only component placed in HorizontalArrangement1.
    this.TextBox1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToComponents(horizontalArrangement1Sym,
                      textBoxType2,
                      textBox1Sym,
                      setTextBox1PropertiesQueuedThunk);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Sym,
                                                        textBoxType1,
                                                        textBox1Sym,
                                                        setTextBox1PropertiesThunk),
                         $result);
    }
    // Boolean.FALSE in the thunk slot tells the property pass in $define to skip this component.
    // HorizontalArrangement2 is the container of both tables.
    this.HorizontalArrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToComponents(screen1Sym,
                      horizontalArrangementType4,
                      horizontalArrangement2Sym,
                      Boolean.FALSE);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Sym,
                                                        horizontalArrangementType3,
                                                        horizontalArrangement2Sym,
                                                        Boolean.FALSE),
                         $result);
    }
    // TableArrangement1 holds Btsbutton, Vixxbutton, BAPbutton and Day6button, each placed by its
    // own Row and Column settings.
    this.TableArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToComponents(horizontalArrangement2Sym,
                      tableArrangementType2,
                      tableArrangement1Sym,
                      Boolean.FALSE);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Sym,
                                                        tableArrangementType1,
                                                        tableArrangement1Sym,
                                                        Boolean.FALSE),
                         $result);
    }
    // Each clickable button takes three steps: create the component, bind its Click method in the
    // form environment, then arrange Click delegation. In queued mode these steps only record
    // work, while the REPL branch creates the button and registers with the current form at once.
    this.Btsbutton = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToComponents(tableArrangement1Sym,
                      buttonType2,
                      btsbuttonSym,
                      setBtsbuttonPropertiesQueuedThunk);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Sym,
                                                        buttonType1,
                                                        btsbuttonSym,
                                                        setBtsbuttonPropertiesThunk),
                         $result);
    }
    // The handler is bound under the Component$Click symbol that lookupHandler later rebuilds; the
    // REPL branch binds it in the runtime's current form environment instead of this one.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToFormEnvironment(btsbuttonClickSym, btsbuttonClickMethod);
    } else {
      runtime.addToCurrentFormEnvironment(btsbuttonClickSym, btsbuttonClickMethod);
    }
    // The REPL branch registers by string name, so the strings Btsbutton and Click must equal the
    // text of btsbuttonSym and clickSym that the queued path uses.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToEvents(btsbuttonSym, clickSym);
    } else {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)
                                                   runtime.$Stthis$Mnform$St,
                                                 "Btsbutton",
                                                 "Click");
    }
    this.Day6button = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToComponents(tableArrangement1Sym,
                      buttonType4,
                      day6buttonSym,
                      setDay6buttonPropertiesQueuedThunk);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Sym,
                                                        buttonType3,
                                                        day6buttonSym,
                                                        setDay6buttonPropertiesThunk),
                         $result);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToFormEnvironment(day6buttonClickSym, day6buttonClickMethod);
    } else {
      runtime.addToCurrentFormEnvironment(day6buttonClickSym, day6buttonClickMethod);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToEvents(day6buttonSym, clickSym);
    } else {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)
                                                   runtime.$Stthis$Mnform$St,
                                                 "Day6button",
                                                 "Click");
    }
    this.BAPbutton = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToComponents(tableArrangement1Sym,
                      buttonType6,
                      bapbuttonSym,
                      setBapbuttonPropertiesQueuedThunk);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Sym,
                                                        buttonType5,
                                                        bapbuttonSym,
                                                        setBapbuttonPropertiesThunk),
                         $result);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToFormEnvironment(bapbuttonClickSym, bapbuttonClickMethod);
    } else {
      runtime.addToCurrentFormEnvironment(bapbuttonClickSym, bapbuttonClickMethod);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToEvents(bapbuttonSym, clickSym);
    } else {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)
                                                   runtime.$Stthis$Mnform$St,
                                                 "BAPbutton",
                                                 "Click");
    }
    this.Vixxbutton = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToComponents(tableArrangement1Sym,
                      buttonType8,
                      vixxbuttonSym,
                      setVixxbuttonPropertiesQueuedThunk);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Sym,
                                                        buttonType7,
                                                        vixxbuttonSym,
                                                        setVixxbuttonPropertiesThunk),
                         $result);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToFormEnvironment(vixxbuttonClickSym, vixxbuttonClickMethod);
    } else {
      runtime.addToCurrentFormEnvironment(vixxbuttonClickSym, vixxbuttonClickMethod);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToEvents(vixxbuttonSym, clickSym);
    } else {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching)
                                                   runtime.$Stthis$Mnform$St,
                                                 "Vixxbutton",
                                                 "Click");
    }
    // TableArrangement3 is queued after the buttons of TableArrangement1, so it is created later,
    // but still before the four buttons placed in it.
    this.TableArrangement3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToComponents(horizontalArrangement2Sym,
                      tableArrangementType4,
                      tableArrangement3Sym,
                      Boolean.FALSE);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement2Sym,
                                                        tableArrangementType3,
                                                        tableArrangement3Sym,
                                                        Boolean.FALSE),
                         $result);
    }
    this.Pandabutton = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToComponents(tableArrangement3Sym,
                      buttonType10,
                      pandabuttonSym,
                      setPandabuttonPropertiesQueuedThunk);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(tableArrangement3Sym,
                                                        buttonType9,
                                                        pandabuttonSym,
                                                        setPandabuttonPropertiesThunk),
                         $result);
    }
    this.DMbutton = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToComponents(tableArrangement3Sym,
                      buttonType12,
                      dmbuttonSym,
                      setDmbuttonPropertiesQueuedThunk);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(tableArrangement3Sym,
                                                        buttonType11,
                                                        dmbuttonSym,
                                                        setDmbuttonPropertiesThunk),
                         $result);
    }
    this.Cutinbutton = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToComponents(tableArrangement3Sym,
                      buttonType14,
                      cutinbuttonSym,
                      setCutinbuttonPropertiesQueuedThunk);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(tableArrangement3Sym,
                                                        buttonType13,
                                                        cutinbuttonSym,
                                                        setCutinbuttonPropertiesThunk),
                         $result);
    }
    this.Geazybutton = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToComponents(tableArrangement3Sym,
                      buttonType16,
                      geazybuttonSym,
                      setGeazybuttonPropertiesQueuedThunk);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(tableArrangement3Sym,
                                                        buttonType15,
                                                        geazybuttonSym,
                                                        setGeazybuttonPropertiesThunk),
                         $result);
    }
    // Every player goes directly into the form, whose container is screen1Sym; $define binds that
    // symbol to this instance before it builds any component.
    this.BtsPlayer = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToComponents(screen1Sym,
                      playerType2,
                      btsPlayerSym,
                      setBtsPlayerPropertiesQueuedThunk);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Sym,
                                                        playerType1,
                                                        btsPlayerSym,
                                                        setBtsPlayerPropertiesThunk),
                         $result);
    }
    this.VixxPlayer = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToComponents(screen1Sym,
                      playerType4,
                      vixxPlayerSym,
                      setVixxPlayerPropertiesQueuedThunk);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Sym,
                                                        playerType3,
                                                        vixxPlayerSym,
                                                        setVixxPlayerPropertiesThunk),
                         $result);
    }
    this.BAPPlayer = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToComponents(screen1Sym,
                      playerType6,
                      bapPlayerSym,
                      setBapPlayerPropertiesQueuedThunk);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Sym,
                                                        playerType5,
                                                        bapPlayerSym,
                                                        setBapPlayerPropertiesThunk),
                         $result);
    }
    this.Day6Player = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToComponents(screen1Sym,
                      playerType8,
                      day6PlayerSym,
                      setDay6PlayerPropertiesQueuedThunk);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Sym,
                                                        playerType7,
                                                        day6PlayerSym,
                                                        setDay6PlayerPropertiesThunk),
                         $result);
    }
    this.PandaPlayer = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToComponents(screen1Sym,
                      playerType10,
                      pandaPlayerSym,
                      setPandaPlayerPropertiesQueuedThunk);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Sym,
                                                        playerType9,
                                                        pandaPlayerSym,
                                                        setPandaPlayerPropertiesThunk),
                         $result);
    }
    this.GeazyPlayer = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToComponents(screen1Sym,
                      playerType12,
                      geazyPlayerSym,
                      setGeazyPlayerPropertiesQueuedThunk);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Sym,
                                                        playerType11,
                                                        geazyPlayerSym,
                                                        setGeazyPlayerPropertiesThunk),
                         $result);
    }
    this.CutinPlayer = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToComponents(screen1Sym,
                      playerType14,
                      cutinPlayerSym,
                      Boolean.FALSE);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Sym,
                                                        playerType13,
                                                        cutinPlayerSym,
                                                        Boolean.FALSE),
                         $result);
    }
    this.DMPlayer = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
      addToComponents(screen1Sym,
                      playerType16,
                      dmPlayerSym,
                      Boolean.FALSE);
    } else {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Sym,
                                                        playerType15,
                                                        dmPlayerSym,
                                                        Boolean.FALSE),
                         $result);
    }
    // Runs last, after every component and handler has been queued or created.
    runtime.initRuntime();
  }

  /**
   * Sets AppName, BackgroundImage, Icon and Title on the form and returns the Title setter's
   * result. In queued mode it is reached only through setScreenPropertiesThunk; the REPL branch of
   * run repeats the same four values inline, so a change must be made in both places.
   */
  static Object setScreenProperties() throws Throwable
        {
          runtime.setAndCoerceProperty$Ex(screen1Sym,
                          appNameSym,
                          "KPopMusicChart", textSym);
          runtime.setAndCoerceProperty$Ex(screen1Sym,
                          backgroundImageSym,
                          "Twin.Charcters.jpg", textSym);
          runtime.setAndCoerceProperty$Ex(screen1Sym,
                          iconSym, "MemyselfandIIconpic", textSym);
          return runtime.setAndCoerceProperty$Ex(screen1Sym,
                          titleSym, "Screen1", textSym);
        }

  /**
   * This and the Queued variant set the same value, and run uses one per path, so a change must go
   * into both.
   */
  static Object setHorizontalArrangement1Alignment() throws Throwable
        {
          return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym,
                          alignHorizontalSym,
                          alignHorizontalValue, numberTypeSym);
        }

  static Object setHorizontalArrangement1AlignmentQueued() throws Throwable
        {
          return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Sym,
                          alignHorizontalSym,
                          alignHorizontalValue, numberTypeSym);
        }

  /**
   * Sets Hint, then Text, and returns the Text setter's value. The Queued variant must match.
   */
  static Object setTextBox1Properties() throws Throwable
        {
          runtime.setAndCoerceProperty$Ex(textBox1Sym, hintSym,
                          "Hint for TextBox1", textSym);
          return runtime.setAndCoerceProperty$Ex(textBox1Sym,
                          textPropSym,
                          "Click a logo to hear a song.", textSym);
        }

  static Object setTextBox1PropertiesQueued() throws Throwable
        {
          runtime.setAndCoerceProperty$Ex(textBox1Sym, hintSym,
                          "Hint for TextBox1", textSym);
          return runtime.setAndCoerceProperty$Ex(textBox1Sym,
                          textPropSym,
                          "Click a logo to hear a song.", textSym);
        }

  /**
   * Places Btsbutton at column 0, row 0 of TableArrangement1 with the btslogo.jpeg image, and
   * returns the Row setter's result. The Queued variant must match.
   */
  static Object setBtsbuttonProperties() throws Throwable
        {
          runtime.setAndCoerceProperty$Ex(btsbuttonSym, columnSym,
                          zeroValue, numberTypeSym);
          runtime.setAndCoerceProperty$Ex(btsbuttonSym, heightSym,
                          heightValue, numberTypeSym);
          runtime.setAndCoerceProperty$Ex(btsbuttonSym, widthSym,
                          widthValue, numberTypeSym);
          runtime.setAndCoerceProperty$Ex(btsbuttonSym, imageSym,
                          "btslogo.jpeg", textSym);
          return runtime.setAndCoerceProperty$Ex(btsbuttonSym, rowSym,
                          zeroValue, numberTypeSym);
        }

  static Object setBtsbuttonPropertiesQueued() throws Throwable
        {
          runtime.setAndCoerceProperty$Ex(btsbuttonSym, columnSym,
                          zeroValue, numberTypeSym);
          runtime.setAndCoerceProperty$Ex(btsbuttonSym, heightSym,
                          heightValue, numberTypeSym);
          runtime.setAndCoerceProperty$Ex(btsbuttonSym, widthSym,
                          widthValue, numberTypeSym);
          runtime.setAndCoerceProperty$Ex(btsbuttonSym, imageSym,
                          "btslogo.jpeg", textSym);
          return runtime.setAndCoerceProperty$Ex(btsbuttonSym, rowSym,
                          zeroValue, numberTypeSym);
        }

  // Toggles this player; when starting it, pauses the other three.
  public Object Btsbutton$Click() throws Throwable
        {
          // Called first, as in each Click handler, so that the getProperty$1 and
          // callComponentMethod calls below resolve component symbols against this form.
          runtime.setThisForm();
          Object result;
          // Any IsPlaying value other than the Boolean.FALSE object counts as playing. For
          // example, a first click with BtsPlayer idle takes the else branch: it starts BtsPlayer,
          // then pauses VixxPlayer, BAPPlayer and Day6Player. A second click while it plays only
          // pauses BtsPlayer.
          if (runtime.getProperty$1(btsPlayerSym, isPlayingSym)
                != Boolean.FALSE)
            result = runtime.callComponentMethod(btsPlayerSym,
                                  pauseSym, LList.Empty,
                                  LList.Empty);
          else {
            // Start is issued before the pauses. Each call passes empty argument and type lists,
            // because Start and Pause take no arguments.
            runtime.callComponentMethod(btsPlayerSym, startSym,
                         LList.Empty, LList.Empty);
            runtime.callComponentMethod(vixxPlayerSym, pauseSym,
                         LList.Empty, LList.Empty);
            runtime.callComponentMethod(bapPlayerSym, pauseSym,
                         LList.Empty, LList.Empty);
            // The handler returns whatever the last component call returns, here the result of
            // Day6Player's Pause.
            result = runtime.callComponentMethod(day6PlayerSym,
                                  pauseSym, LList.Empty,
                                  LList.Empty);
          }
          return result;
        }

  /**
   * Places Day6button at column 1, row 1 of TableArrangement1. The Queued variant must match.
   */
  static Object setDay6buttonProperties() throws Throwable
        {
          runtime.setAndCoerceProperty$Ex(day6buttonSym, columnSym,
                          oneValue, numberTypeSym);
          runtime.setAndCoerceProperty$Ex(day6buttonSym, heightSym,
                          day6HeightValue, numberTypeSym);
          runtime.setAndCoerceProperty$Ex(day6buttonSym, widthSym,
                          day6WidthValue, numberTypeSym);
          runtime.setAndCoerceProperty$Ex(day6buttonSym, imageSym,
                          "day6logo.jpeg", textSym);
          return runtime.setAndCoerceProperty$Ex(day6buttonSym,
                          rowSym, oneValue, numberTypeSym);
        }

  static Object setDay6buttonPropertiesQueued() throws Throwable
        {
          runtime.setAndCoerceProperty$Ex(day6buttonSym, columnSym,
                          oneValue, numberTypeSym);
          runtime.setAndCoerceProperty$Ex(day6buttonSym, heightSym,
                          day6HeightValue, numberTypeSym);
          runtime.setAndCoerceProperty$Ex(day6buttonSym, widthSym,
                          day6WidthValue, numberTypeSym);
          runtime.setAndCoerceProperty$Ex(day6buttonSym, imageSym,
                          "day6logo.jpeg", textSym);
          return runtime.setAndCoerceProperty$Ex(day6buttonSym,
                          rowSym, oneValue, numberTypeSym);
        }

  /**
   * Places BAPbutton at column 0, row 1 of TableArrangement1. The Queued variant must match.
   */
  static Object setBapbuttonProperties() throws Throwable
        {
          runtime.setAndCoerceProperty$Ex(bapbuttonSym, columnSym,
                          zeroValue, numberTypeSym);
          runtime.setAndCoerceProperty$Ex(bapbuttonSym, heightSym,
                          bapHeightValue, numberTypeSym);
          runtime.setAndCoerceProperty$Ex(bapbuttonSym, widthSym,
                          bapWidthValue, numberTypeSym);
          runtime.setAndCoerceProperty$Ex(bapbuttonSym, imageSym,
                          "baplogo.jpg", textSym);
          return runtime.setAndCoerceProperty$Ex(bapbuttonSym,
                          rowSym, oneValue, numberTypeSym);
        }

  static Object setBapbuttonPropertiesQueued() throws Throwable
        {
          runtime.setAndCoerceProperty$Ex(bapbuttonSym, columnSym,
                          zeroValue, numberTypeSym);
          runtime.setAndCoerceProperty$Ex(bapbuttonSym, heightSym,
                          bapHeightValue, numberTypeSym);
          runtime.setAndCoerceProperty$Ex(bapbuttonSym, widthSym,
                          bapWidthValue, numberTypeSym);
          runtime.setAndCoerceProperty$Ex(bapbuttonSym, imageSym,
                          "baplogo.jpg", textSym);
          return runtime.setAndCoerceProperty$Ex(bapbuttonSym,
                          rowSym, oneValue, numberTypeSym);
        }

  /**
   * Toggles Day6Player: pauses it when IsPlaying is not FALSE, otherwise starts it and pauses
   * VixxPlayer, BAPPlayer and BtsPlayer, then returns the result of the last call.
   */
  public Object Day6button$Click() throws Throwable
        {
          runtime.setThisForm();
          Object result;
          if (runtime.getProperty$1(day6PlayerSym, isPlayingSym)
                != Boolean.FALSE)
            result = runtime.callComponentMethod(day6PlayerSym,
                                  pauseSym, LList.Empty,
                                  LList.Empty);
          else {
            runtime.callComponentMethod(day6PlayerSym, startSym,
                         LList.Empty, LList.Empty);
            runtime.callComponentMethod(vixxPlayerSym, pauseSym,
                         LList.Empty, LList.Empty);
            runtime.callComponentMethod(bapPlayerSym, pauseSym,
                         LList.Empty, LList.Empty);
            result = runtime.callComponentMethod(btsPlayerSym,
                                  pauseSym, LList.Empty,
                                  LList.Empty);
          }
          return result;
        }

  /**
   * The same toggle for BAPPlayer; starting it pauses VixxPlayer, BtsPlayer and Day6Player.
   */
  public Object BAPbutton$Click() throws Throwable
        {
          runtime.setThisForm();
          Object result;
          if (runtime.getProperty$1(bapPlayerSym, isPlayingSym)
                != Boolean.FALSE)
            result = runtime.callComponentMethod(bapPlayerSym,
                                  pauseSym, LList.Empty,
                                  LList.Empty);
          else {
            runtime.callComponentMethod(bapPlayerSym, startSym,
                         LList.Empty, LList.Empty);
            runtime.callComponentMethod(vixxPlayerSym, pauseSym,
                         LList.Empty, LList.Empty);
            runtime.callComponentMethod(btsPlayerSym, pauseSym,
                         LList.Empty, LList.Empty);
            result = runtime.callComponentMethod(day6PlayerSym,
                                  pauseSym, LList.Empty,
                                  LList.Empty);
          }
          return result;
        }

  /**
   * Places Vixxbutton at column 1, row 0 of TableArrangement1. The Queued variant must match.
   */
  static Object setVixxbuttonProperties() throws Throwable
        {
          runtime.setAndCoerceProperty$Ex(vixxbuttonSym, columnSym,
                          oneValue, numberTypeSym);
          runtime.setAndCoerceProperty$Ex(vixxbuttonSym, heightSym,
                          vixxHeightValue, numberTypeSym);
          runtime.setAndCoerceProperty$Ex(vixxbuttonSym, widthSym,
                          vixxWidthValue, numberTypeSym);
          runtime.setAndCoerceProperty$Ex(vixxbuttonSym, imageSym,
                          "vixxlogo.jpeg", textSym);
          return runtime.setAndCoerceProperty$Ex(vixxbuttonSym,
                          rowSym, zeroValue, numberTypeSym);
        }

  static Object setVixxbuttonPropertiesQueued() throws Throwable
        {
          runtime.setAndCoerceProperty$Ex(vixxbuttonSym, columnSym,
                          oneValue, numberTypeSym);
          runtime.setAndCoerceProperty$Ex(vixxbuttonSym, heightSym,
                          vixxHeightValue, numberTypeSym);
          runtime.setAndCoerceProperty$Ex(vixxbuttonSym, widthSym,
                          vixxWidthValue, numberTypeSym);
          runtime.setAndCoerceProperty$Ex(vixxbuttonSym, imageSym,
                          "vixxlogo.jpeg", textSym);
          return runtime.setAndCoerceProperty$Ex(vixxbuttonSym,
                          rowSym, zeroValue, numberTypeSym);
        }

  /**
   * The same toggle for VixxPlayer; starting it pauses BtsPlayer, BAPPlayer and Day6Player.
   */
  public Object Vixxbutton$Click() throws Throwable
        {
          runtime.setThisForm();
          Object result;
          if (runtime.getProperty$1(vixxPlayerSym, isPlayingSym)
                != Boolean.FALSE)
            result = runtime.callComponentMethod(vixxPlayerSym,
                                  pauseSym, LList.Empty,
                                  LList.Empty);
          else {
            runtime.callComponentMethod(vixxPlayerSym, startSym,
                         LList.Empty, LList.Empty);
            runtime.callComponentMethod(btsPlayerSym, pauseSym,
                         LList.Empty, LList.Empty);
            runtime.callComponentMethod(bapPlayerSym, pauseSym,
                         LList.Empty, LList.Empty);
            result = runtime.callComponentMethod(day6PlayerSym,
                                  pauseSym, LList.Empty,
                                  LList.Empty);
          }
          return result;
        }

  /**
   * Places Pandabutton at column 0, row 0 of TableArrangement3. The Queued variant must match.
   */
  static Object setPandabuttonProperties() throws Throwable
        {
          runtime.setAndCoerceProperty$Ex(pandabuttonSym,
                          columnSym, zeroValue, numberTypeSym);
          runtime.setAndCoerceProperty$Ex(pandabuttonSym,
                          heightSym, pandaHeightValue,
                          numberTypeSym);
          runtime.setAndCoerceProperty$Ex(pandabuttonSym, widthSym,
                          pandaWidthValue, numberTypeSym);
          runtime.setAndCoerceProperty$Ex(pandabuttonSym, imageSym,
                          "pandalogo.jpeg", textSym);
          return runtime.setAndCoerceProperty$Ex(pandabuttonSym,
                          rowSym, zeroValue, numberTypeSym);
        }

  static Object setPandabuttonPropertiesQueued() throws Throwable
        {
          runtime.setAndCoerceProperty$Ex(pandabuttonSym,
                          columnSym, zeroValue, numberTypeSym);
          runtime.setAndCoerceProperty$Ex(pandabuttonSym,
                          heightSym, pandaHeightValue,
                          numberTypeSym);
          runtime.setAndCoerceProperty$Ex(pandabuttonSym, widthSym,
                          pandaWidthValue, numberTypeSym);
          runtime.setAndCoerceProperty$Ex(pandabuttonSym, imageSym,
                          "pandalogo.jpeg", textSym);
          return runtime.setAndCoerceProperty$Ex(pandabuttonSym,
                          rowSym, zeroValue, numberTypeSym);
        }

  /**
   * Places DMbutton at column 0, row 1 of TableArrangement3. The Queued variant must match.
   */
  static Object setDmbuttonProperties() throws Throwable
        {
          runtime.setAndCoerceProperty$Ex(dmbuttonSym, columnSym,
                          zeroValue, numberTypeSym);
          runtime.setAndCoerceProperty$Ex(dmbuttonSym, heightSym,
                          dmHeightValue, numberTypeSym);
          runtime.setAndCoerceProperty$Ex(dmbuttonSym, widthSym,
                          dmWidthValue, numberTypeSym);
          runtime.setAndCoerceProperty$Ex(dmbuttonSym, imageSym,
                          "dmlogo.jpeg", textSym);
          return runtime.setAndCoerceProperty$Ex(dmbuttonSym,
                          rowSym, oneValue, numberTypeSym);
        }

  static Object setDmbuttonPropertiesQueued() throws Throwable
        {
          runtime.setAndCoerceProperty$Ex(dmbuttonSym, columnSym,
                          zeroValue, numberTypeSym);
          runtime.setAndCoerceProperty$Ex(dmbuttonSym, heightSym,
                          dmHeightValue, numberTypeSym);
          runtime.setAndCoerceProperty$Ex(dmbuttonSym, widthSym,
                          dmWidthValue, numberTypeSym);
          runtime.setAndCoerceProperty$Ex(dmbuttonSym, imageSym,
                          "dmlogo.jpeg", textSym);
          return runtime.setAndCoerceProperty$Ex(dmbuttonSym,
                          rowSym, oneValue, numberTypeSym);
        }

  /**
   * Places Cutinbutton at column 1, row 0 of TableArrangement3. The Queued variant must match.
   */
  static Object setCutinbuttonProperties() throws Throwable
        {
          runtime.setAndCoerceProperty$Ex(cutinbuttonSym,
                          columnSym, oneValue, numberTypeSym);
          runtime.setAndCoerceProperty$Ex(cutinbuttonSym,
                          heightSym, cutinHeightValue,
                          numberTypeSym);
          runtime.setAndCoerceProperty$Ex(cutinbuttonSym, widthSym,
                          cutinWidthValue, numberTypeSym);
          runtime.setAndCoerceProperty$Ex(cutinbuttonSym, imageSym,
                          "cutitlogo.jpeg", textSym);
          return runtime.setAndCoerceProperty$Ex(cutinbuttonSym,
                          rowSym, zeroValue, numberTypeSym);
        }

  static Object setCutinbuttonPropertiesQueued() throws Throwable
        {
          runtime.setAndCoerceProperty$Ex(cutinbuttonSym,
                          columnSym, oneValue, numberTypeSym);
          runtime.setAndCoerceProperty$Ex(cutinbuttonSym,
                          heightSym, cutinHeightValue,
                          numberTypeSym);
          runtime.setAndCoerceProperty$Ex(cutinbuttonSym, widthSym,
                          cutinWidthValue, numberTypeSym);
          runtime.setAndCoerceProperty$Ex(cutinbuttonSym, imageSym,
                          "cutitlogo.jpeg", textSym);
          return runtime.setAndCoerceProperty$Ex(cutinbuttonSym,
                          rowSym, zeroValue, numberTypeSym);
        }

  /**
   * Places Geazybutton at column 1, row 1 of TableArrangement3. The Queued variant must match.
   */
  static Object setGeazybuttonProperties() throws Throwable
        {
          runtime.setAndCoerceProperty$Ex(geazybuttonSym, columnSym,
                          oneValue, numberTypeSym);
          runtime.setAndCoerceProperty$Ex(geazybuttonSym, heightSym,
                          geazyHeightValue, numberTypeSym);
          runtime.setAndCoerceProperty$Ex(geazybuttonSym, widthSym,
                          geazyWidthValue, numberTypeSym);
          runtime.setAndCoerceProperty$Ex(geazybuttonSym, imageSym,
                          "memyselfandilogo.jpeg", textSym);
          return runtime.setAndCoerceProperty$Ex(geazybuttonSym,
                          rowSym, oneValue, numberTypeSym);
        }

  static Object setGeazybuttonPropertiesQueued() throws Throwable
        {
          runtime.setAndCoerceProperty$Ex(geazybuttonSym, columnSym,
                          oneValue, numberTypeSym);
          runtime.setAndCoerceProperty$Ex(geazybuttonSym, heightSym,
                          geazyHeightValue, numberTypeSym);
          runtime.setAndCoerceProperty$Ex(geazybuttonSym, widthSym,
                          geazyWidthValue, numberTypeSym);
          runtime.setAndCoerceProperty$Ex(geazybuttonSym, imageSym,
                          "memyselfandilogo.jpeg", textSym);
          return runtime.setAndCoerceProperty$Ex(geazybuttonSym,
                          rowSym, oneValue, numberTypeSym);
        }

  /**
   * Sets Source before Volume and returns the Volume setter's result. The Queued variant and the
   * other player setters follow the same two-step shape, each with its own audio file.
   */
  static Object setBtsPlayerProperties() throws Throwable
        {
          runtime.setAndCoerceProperty$Ex(btsPlayerSym, sourceSym,
                          "BTS-Fire(cut).mp3", textSym);
          return runtime.setAndCoerceProperty$Ex(btsPlayerSym,
                          volumeSym, volumeValue, numberTypeSym);
        }

  static Object setBtsPlayerPropertiesQueued() throws Throwable
        {
          runtime.setAndCoerceProperty$Ex(btsPlayerSym, sourceSym,
                          "BTS-Fire(cut).mp3", textSym);
          return runtime.setAndCoerceProperty$Ex(btsPlayerSym,
                          volumeSym, volumeValue, numberTypeSym);
        }

  static Object setVixxPlayerProperties() throws Throwable
        {
          runtime.setAndCoerceProperty$Ex(vixxPlayerSym, sourceSym,
                          "VIXXDynamiteaudio-cutter.mp3",
                          textSym);
          return runtime.setAndCoerceProperty$Ex(vixxPlayerSym,
                          volumeSym, volumeValue, numberTypeSym);
        }

  static Object setVixxPlayerPropertiesQueued() throws Throwable
        {
          runtime.setAndCoerceProperty$Ex(vixxPlayerSym, sourceSym,
                          "VIXXDynamiteaudio-cutter.mp3",
                          textSym);
          return runtime.setAndCoerceProperty$Ex(vixxPlayerSym,
                          volumeSym, volumeValue, numberTypeSym);
        }

  static Object setBapPlayerProperties() throws Throwable
        {
          runtime.setAndCoerceProperty$Ex(bapPlayerSym, sourceSym,
                          "BAPYoungWildFreeaudio-cutter.mp3",
                          textSym);
          return runtime.setAndCoerceProperty$Ex(bapPlayerSym,
                          volumeSym, volumeValue, numberTypeSym);
        }

  static Object setBapPlayerPropertiesQueued() throws Throwable
        {
          runtime.setAndCoerceProperty$Ex(bapPlayerSym, sourceSym,
                          "BAPYoungWildFreeaudio-cutter.mp3",
                          textSym);
          return runtime.setAndCoerceProperty$Ex(bapPlayerSym,
                          volumeSym, volumeValue, numberTypeSym);
        }

  static Object setDay6PlayerProperties() throws Throwable
        {
          runtime.setAndCoerceProperty$Ex(day6PlayerSym, sourceSym,
                          "DAY6audio-cutter.mp3", textSym);
          return runtime.setAndCoerceProperty$Ex(day6PlayerSym,
                          volumeSym, volumeValue, numberTypeSym);
        }

  static Object setDay6PlayerPropertiesQueued() throws Throwable
        {
          runtime.setAndCoerceProperty$Ex(day6PlayerSym, sourceSym,
                          "DAY6audio-cutter.mp3", textSym);
          return runtime.setAndCoerceProperty$Ex(day6PlayerSym,
                          volumeSym, volumeValue, numberTypeSym);
        }

  static Object setPandaPlayerProperties() throws Throwable
        {
          runtime.setAndCoerceProperty$Ex(pandaPlayerSym, sourceSym,
                          "DesiignerPandaaudio-cutter.mp3",
                          textSym);
          return runtime.setAndCoerceProperty$Ex(pandaPlayerSym,
                          volumeSym, volumeValue, numberTypeSym);
        }

  static Object setPandaPlayerPropertiesQueued() throws Throwable
        {
          runtime.setAndCoerceProperty$Ex(pandaPlayerSym, sourceSym,
                          "DesiignerPandaaudio-cutter.mp3",
                          textSym);
          return runtime.setAndCoerceProperty$Ex(pandaPlayerSym,
                          volumeSym, volumeValue, numberTypeSym);
        }

  static Object setGeazyPlayerProperties() throws Throwable
        {
          runtime.setAndCoerceProperty$Ex(geazyPlayerSym, sourceSym,
                          "MeMyselfIaudio-cutte.mp3", textSym);
          return runtime.setAndCoerceProperty$Ex(geazyPlayerSym,
                          volumeSym, volumeValue, numberTypeSym);
        }

  static Object setGeazyPlayerPropertiesQueued() throws Throwable
        {
          runtime.setAndCoerceProperty$Ex(geazyPlayerSym, sourceSym,
                          "MeMyselfIaudio-cutte.mp3", textSym);
          return runtime.setAndCoerceProperty$Ex(geazyPlayerSym,
                          volumeSym, volumeValue, numberTypeSym);
        }

  /**
   * Empty body: the messages that addToFormEnvironment, addToGlobalVarEnvironment, dispatchEvent
   * and $define build for it are formatted and then dropped.
   */
  public void androidLogForm(Object message) {}

  public void addToFormEnvironment(Symbol symbol, Object object) {
    // The ~A directives insert the symbol, the environment and the value, in that order.
    androidLogForm(Format.formatToString(0,
                                    "Adding ~A to env ~A with value ~A",
                                    symbol, this.formEnvironment, object));
    this.formEnvironment.put(symbol, object);
  }

  /**
   * Yields defaultValue both when formEnvironment is null and when the symbol is unbound. The
   * one-argument overload passes Boolean.FALSE, which is what dispatchEvent compares against and
   * what the creation pass in $define gets as a container when a lookup misses.
   */
  public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
    return this.formEnvironment != null && this.formEnvironment.isBound(symbol)
             ? this.formEnvironment.get(symbol)
             : defaultValue;
  }

  /**
   * Unlike lookupInFormEnvironment this has no null check, so it must be called only after run has
   * set formEnvironment.
   */
  public boolean isBoundInFormEnvironment(Symbol symbol) {
    return this.formEnvironment.isBound(symbol);
  }

  /**
   * Called once per global in $define, with the value already evaluated rather than the thunk.
   */
  public void addToGlobalVarEnvironment(Symbol symbol, Object object) {
    androidLogForm(Format.formatToString(0,
                                    "Adding ~A to env ~A with value ~A",
                                    symbol, this.globalVarEnvironment,
                                    object));
    this.globalVarEnvironment.put(symbol, object);
  }

  /**
   * Conses a dotted pair (component . event), so $define reads the event with cdr, not cadr;
   * prepending keeps the list newest first.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.eventsToRegister = lists.cons(lists.cons(componentName,
                                             eventName),
                                  this.eventsToRegister);
  }

  /**
   * Builds a four-element descriptor. $define reads it with car, cadr, caddr and cadddr, so the
   * argument order here fixes those positions.
   */
  public void addToComponents(Object containerName,
                              Object componentType, Object componentName,
                              Object initThunk) {
    this.componentsToCreate = lists.cons(LList.list4(containerName,
                                                componentType,
                                                componentName,
                                                initThunk),
                                    this.componentsToCreate);
  }

  /**
   * Builds a two-element list (name valueThunk); $define takes the thunk with cadr and applies it.
   */
  public void addToGlobalVars(Object name, Object valueThunk) {
    this.globalVarsToCreate = lists.cons(LList.list2(name, valueThunk),
                                    this.globalVarsToCreate);
  }

  /**
   * Prepends the entry, so $define reverses the list to force entries in the order they were
   * added.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.formDoAfterCreation = lists.cons(thunk,
                                     this.formDoAfterCreation);
  }

  /**
   * Passes on the error's string form, or null for a null error.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Shows a runtime error dialog on this form. The message comes from the exception's getMessage,
   * the title is the YailRuntimeError's error type or Runtime Error otherwise, and the button
   * reads End Application.
   */
  public void processException(Object e) {
    try {
      // getNamedPart fetches the getMessage part of e, and apply1 invokes it with no arguments.
      Object message = Scheme.applyToArgs
                         .apply1(GetNamedPart.getNamedPart
                                   .apply2(e, getMessageSym));
      // Any exception that is not a YailRuntimeError gets the Runtime Error title; a null message
      // is passed on as null.
      RuntimeErrorAlert
        .alert(this, message == null ? null : message.toString(),
               ((e instanceof YailRuntimeError)
                  ? ((YailRuntimeError) e).getErrorType()
                  : "Runtime Error"),
               "End Application");
    } catch (Throwable thrown) {
      // A failure while reporting is rethrown unchecked rather than swallowed.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Returns true only when a handler runs to completion. An unbound component name causes the
   * delegation to be removed, while a bound name that maps to a different object, or a handler
   * that throws, leaves the result false.
   */
  @Override
  public boolean dispatchEvent(Component component,
                               String componentName, String eventName,
                               Object[] args) {
    boolean result = false;
    // Component names arrive as strings, but the form environment is keyed by symbols.
    SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
    // An unbound name means this form holds no component by that name, so the delegation for that
    // component and event is unregistered and false is returned.
    if (!isBoundInFormEnvironment(componentSymbol))
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
    else if (lookupInFormEnvironment(componentSymbol) == component) {
      // If no handler is bound, lookupHandler returns Boolean.FALSE and applying it throws, which
      // the catch below then reports.
      Object handler = lookupHandler(componentName, eventName);
      try {
        // The Java argument array becomes a Scheme list starting at index 0, so the handler
        // receives every event argument.
        Scheme.apply.apply2(handler, LList.makeList(args, 0));
        result = true;
      } catch (Throwable e) {
        // Any throwable from the handler is logged, printed and shown through processException
        // instead of propagating to the dispatcher.
        androidLogForm(e.getMessage());
        e.printStackTrace();
        processException(e);
      }
    }
    return result;
  }

  /**
   * Joins the two names with EventDispatcher.makeFullEventName, turns the result into a symbol and
   * looks it up with the Boolean.FALSE default; null names are passed on as null.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher
                                                              .makeFullEventName(componentName == null ? null : componentName.toString(),
                                                                                 eventName == null ? null : eventName.toString())));
  }

  /**
   * Builds the form in a fixed order: run fills the queues, then events are registered, globals
   * bound and after-creation promises forced, and then components are created, configured and
   * initialized in three separate passes over one descriptor list. Each later step relies on the
   * earlier ones; for instance, property thunks assume every component already exists.
   */
  @Override
  public void $define() {
    try {
      // Sets Scheme as the default Kawa language before run uses Scheme procedures.
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception from run is reported through processException, and setup continues with
        // whatever run managed to queue; an Error still reaches the outer catch.
        run();
      } catch (Exception e) {
        androidLogForm(e.getMessage());
        processException(e);
      }
      Screen1 = this;
      // Top-level descriptors name screen1Sym as their container, so the form must be bound before
      // the creation pass looks containers up.
      addToFormEnvironment(screen1Sym, this);
      // eventsToRegister is walked as stored, newest first; each pair yields a component name and
      // an event name, which are passed as strings.
      for (Object eventPairs = this.eventsToRegister;
           eventPairs != LList.Empty;
           eventPairs = ((Pair) eventPairs).getCdr()) {
        Object eventInfo = ((Pair) eventPairs).getCar();
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher
          .registerEventForDelegation(this,
                                      componentName == null ? null : componentName.toString(),
                                      eventName == null ? null : eventName.toString());
      }
      try {
        // Prepended to the queue, so after the reversal below it is bound after every global that
        // run queued; in this form it is the only one.
        addToGlobalVars(nullValueSym, nullValueThunk);
        // Reversing restores the order in which globals were added; each thunk is applied now, and
        // only its result is stored.
        for (Object varValuePairs = lists.reverse(this.globalVarsToCreate);
             varValuePairs != LList.Empty;
             varValuePairs = ((Pair) varValuePairs).getCdr()) {
          Object varValue = ((Pair) varValuePairs).getCar();
          Object var = lists.car.apply1(varValue);
          Object valueThunk = lists.cadr.apply1(varValue);
          addToGlobalVarEnvironment((Symbol) var,
                                    Scheme.applyToArgs.apply1(valueThunk));
        }
        // Forced in the order added. In queued mode the single entry is the setScreenProperties
        // promise, so form properties are set before any component exists.
        for (Object thunks = lists.reverse(this.formDoAfterCreation);
             thunks != LList.Empty;
             thunks = ((Pair) thunks).getCdr())
          misc.force(((Pair) thunks).getCar());
        // Reversed once and reused by all three passes, which puts the first-queued component
        // first, for example HorizontalArrangement1 ahead of TextBox1.
        LList componentDescriptors = lists.reverse(this.componentsToCreate);
        for (Object descriptors = componentDescriptors;
             descriptors != LList.Empty;
             descriptors = ((Pair) descriptors).getCdr()) {
          Object componentInfo = ((Pair) descriptors).getCar();
          // Descriptor fields: car is the container symbol, cadr the type string, caddr the
          // component symbol and cadddr the property thunk.
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          // The container must already be in formEnvironment, either the form itself or a
          // component created earlier in this pass; a missing one comes back as Boolean.FALSE.
          Object componentContainer = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
          // Constructs the class named by the type string, passing the container object to its
          // constructor.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Assigns the new object to the field named by the component symbol, for example
          // TextBox1; the next line binds it under the same symbol for later container and event
          // lookups.
          SlotSet.setField.apply3(this, componentName, componentObject);
          addToFormEnvironment((Symbol) componentName, componentObject);
        }
        // Property thunks run only after every component exists.
        for (Object descriptors = componentDescriptors;
             descriptors != LList.Empty;
             descriptors = ((Pair) descriptors).getCdr()) {
          Object componentInfo = ((Pair) descriptors).getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // Boolean.FALSE marks components with no property thunk, such as HorizontalArrangement2
          // and the two table arrangements.
          if (initThunk != Boolean.FALSE)
            Scheme.applyToArgs.apply1(initThunk);
        }
        // Third pass: each component is read back from its field and passed to callInitialize,
        // after all properties are set.
        for (Object descriptors = componentDescriptors;
             descriptors != LList.Empty;
             descriptors = ((Pair) descriptors).getCdr()) {
          Object componentInfo = ((Pair) descriptors).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      } catch (YailRuntimeError e) {
        // Only YailRuntimeError is reported here; any other throwable reaches the outer catch and
        // is rethrown unchecked.
        processException(e);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Builds a symbol whose name is the concatenation of the given symbols' names; for example,
   * Btsbutton and Click give BtsbuttonClick. Every element must be a Symbol, or the cast throws.
   */
  public static SimpleSymbol symbolAppend(Object[] symbols) throws Throwable {
    LList symbolList = LList.makeList(symbols, 0);
    LList names = LList.Empty;
    Object remaining = symbolList;
    // Names are pushed onto the front, so the list ends up reversed and is flipped back in place
    // before the strings are appended.
    while (remaining != LList.Empty) {
      Pair pair = (Pair) remaining;
      remaining = pair.getCdr();
      names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
    }
    // The target array is sized from the input length, and the list holds exactly one string per
    // input symbol, so the sizes agree.
    return
      misc.string$To$Symbol(mstrings.stringAppend(LList.reverseInPlace(names)
                                                    .toArray(new CharSequence[symbols.length])));
  }

  static Object returnNull() {
    return null;
  }

  /**
   * Registers the module, creates the frame that carries calls for this instance and builds every
   * ModuleMethod, including the static thunks that run depends on; $define and run come after this
   * constructor.
   */
  public Screen1() {
    ModuleInfo.register(this);
    // $main links the frame back to this instance, so procedures invoked through the frame act on
    // this form.
    Screen1$frame $instance = new Screen1$frame();
    $instance.$main = this;
    // Each ModuleMethod pairs the frame with a selector number, and Kawa's frame dispatch switches
    // on that number to pick the method body, so each wrapper here gets a number of its own.
    this.androidLogFormMethod = new ModuleMethod($instance, 1,
                                                 androidLogFormSym,
                                                 4097);
    this.addToFormEnvironmentMethod = new ModuleMethod($instance, 2,
                                                       addToFormEnvironmentSym,
                                                       8194);
    this.lookupInFormEnvironmentMethod = new ModuleMethod($instance,
                                                          3,
                                                          lookupInFormEnvironmentSym,
                                                          8193);
    this.isBoundInFormEnvironmentMethod = new ModuleMethod($instance,
                                                           5,
                                                           isBoundInFormEnvironmentSym,
                                                           4097);
    this.addToGlobalVarEnvironmentMethod = new ModuleMethod($instance,
                                                            6,
                                                            addToGlobalVarEnvironmentSym,
                                                            8194);
    this.addToEventsMethod = new ModuleMethod($instance, 7,
                                              addToEventsSym, 8194);
    this.addToComponentsMethod = new ModuleMethod($instance, 8,
                                                  addToComponentsSym,
                                                  16388);
    this.addToGlobalVarsMethod = new ModuleMethod($instance, 9,
                                                  addToGlobalVarsSym,
                                                  8194);
    this.addToFormDoAfterCreationMethod = new ModuleMethod($instance,
                                                           10,
                                                           addToFormDoAfterCreationSym,
                                                           4097);
    this.sendErrorMethod = new ModuleMethod($instance, 11,
                                            sendErrorSym, 4097);
    // Named by a string rather than by a symbol constant.
    this.processExceptionMethod = new ModuleMethod($instance, 12,
                                                   "process-exception",
                                                   4097);
    this.dispatchEventMethod = new ModuleMethod($instance, 13,
                                                dispatchEventSym, 16388);
    this.lookupHandlerMethod = new ModuleMethod($instance, 14,
                                                lookupHandlerSym, 8194);
    // Anonymous thunks get a null name; this one supplies the value of *the-null-value* in
    // $define.
    nullValueThunk = new ModuleMethod($instance, 15, null, 0);
    nullValueThunk
         .setProperty("source-location",
                      "/tmp/runtime5498070454338858619.scm:542");
    this.defineMethod = new ModuleMethod($instance, 16, "$define", 0);
    // From here the selectors count up one by one, with the Click methods taking 24, 27, 30 and
    // 33, each placed after the property thunks of its button.
    setScreenPropertiesThunk = new ModuleMethod($instance, 17, null, 0);
    setHorizontalArrangement1AlignmentThunk = new ModuleMethod($instance,
                                                               18, null,
                                                               0);
    setHorizontalArrangement1AlignmentQueuedThunk = new ModuleMethod($instance,
                                                                   19,
                                                                   null,
                                                                   0);
    setTextBox1PropertiesThunk = new ModuleMethod($instance, 20, null, 0);
    setTextBox1PropertiesQueuedThunk = new ModuleMethod($instance, 21, null, 0);
    setBtsbuttonPropertiesThunk = new ModuleMethod($instance, 22, null,
                                                   0);
    setBtsbuttonPropertiesQueuedThunk = new ModuleMethod($instance, 23,
                                                       null, 0);
    this.btsbuttonClickMethod = new ModuleMethod($instance, 24,
                                                 btsbuttonClickSym, 0);
    setDay6buttonPropertiesThunk = new ModuleMethod($instance, 25, null,
                                                    0);
    setDay6buttonPropertiesQueuedThunk = new ModuleMethod($instance, 26,
                                                        null, 0);
    this.day6buttonClickMethod = new ModuleMethod($instance, 27,
                                                  day6buttonClickSym, 0);
    setBapbuttonPropertiesThunk = new ModuleMethod($instance, 28, null,
                                                   0);
    setBapbuttonPropertiesQueuedThunk = new ModuleMethod($instance, 29,
                                                       null, 0);
    this.bapbuttonClickMethod = new ModuleMethod($instance, 30,
                                                 bapbuttonClickSym, 0);
    setVixxbuttonPropertiesThunk = new ModuleMethod($instance, 31, null,
                                                    0);
    setVixxbuttonPropertiesQueuedThunk = new ModuleMethod($instance, 32,
                                                        null, 0);
    this.vixxbuttonClickMethod = new ModuleMethod($instance, 33,
                                                  vixxbuttonClickSym, 0);
    setPandabuttonPropertiesThunk = new ModuleMethod($instance, 34, null,
                                                     0);
    setPandabuttonPropertiesQueuedThunk = new ModuleMethod($instance, 35,
                                                         null, 0);
    setDmbuttonPropertiesThunk = new ModuleMethod($instance, 36, null,
                                                  0);
    setDmbuttonPropertiesQueuedThunk = new ModuleMethod($instance, 37, null,
                                                      0);
    setCutinbuttonPropertiesThunk = new ModuleMethod($instance, 38, null,
                                                     0);
    setCutinbuttonPropertiesQueuedThunk = new ModuleMethod($instance, 39,
                                                         null, 0);
    setGeazybuttonPropertiesThunk = new ModuleMethod($instance, 40, null,
                                                     0);
    setGeazybuttonPropertiesQueuedThunk = new ModuleMethod($instance, 41,
                                                         null, 0);
    setBtsPlayerPropertiesThunk = new ModuleMethod($instance, 42, null, 0);
    setBtsPlayerPropertiesQueuedThunk = new ModuleMethod($instance, 43, null,
                                                   0);
    setVixxPlayerPropertiesThunk = new ModuleMethod($instance, 44, null, 0);
    setVixxPlayerPropertiesQueuedThunk = new ModuleMethod($instance, 45, null,
                                                    0);
    setBapPlayerPropertiesThunk = new ModuleMethod($instance, 46, null, 0);
    setBapPlayerPropertiesQueuedThunk = new ModuleMethod($instance, 47, null,
                                                   0);
    setDay6PlayerPropertiesThunk = new ModuleMethod($instance, 48, null, 0);
    setDay6PlayerPropertiesQueuedThunk = new ModuleMethod($instance, 49, null,
                                                    0);
    setPandaPlayerPropertiesThunk = new ModuleMethod($instance, 50, null, 0);
    setPandaPlayerPropertiesQueuedThunk = new ModuleMethod($instance, 51, null,
                                                     0);
    setGeazyPlayerPropertiesThunk = new ModuleMethod($instance, 52, null, 0);
    setGeazyPlayerPropertiesQueuedThunk = new ModuleMethod($instance, 53, null,
                                                     0);
  }

  /**
   * Shorthand with Boolean.FALSE as the default, the value that dispatchEvent and the creation
   * pass see for unbound symbols.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  static {
    // Builds every symbol and constant once per class load; a failure is rethrown unchecked, since
    // a static initializer cannot declare checked exceptions.
    try {
      // readResolve returns Kawa's shared symbol for the name, so these constants are the same
      // symbols that the rest of the runtime uses.
      lookupHandlerSym = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      dispatchEventSym = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorSym = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationSym = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsSym = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsSym = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      addToEventsSym = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentSym = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormSym = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      // Type strings are separate FString objects even where their text is identical; only the
      // text matters to Invoke.make.
      playerType16 = new FString("com.google.appinventor.components.runtime.Player");
      dmPlayerSym = (SimpleSymbol) new SimpleSymbol("DMPlayer").readResolve();
      playerType15 = new FString("com.google.appinventor.components.runtime.Player");
      playerType14 = new FString("com.google.appinventor.components.runtime.Player");
      cutinPlayerSym = (SimpleSymbol) new SimpleSymbol("CutinPlayer").readResolve();
      playerType13 = new FString("com.google.appinventor.components.runtime.Player");
      playerType12 = new FString("com.google.appinventor.components.runtime.Player");
      geazyPlayerSym = (SimpleSymbol) new SimpleSymbol("GeazyPlayer").readResolve();
      playerType11 = new FString("com.google.appinventor.components.runtime.Player");
      playerType10 = new FString("com.google.appinventor.components.runtime.Player");
      pandaPlayerSym = (SimpleSymbol) new SimpleSymbol("PandaPlayer").readResolve();
      playerType9 = new FString("com.google.appinventor.components.runtime.Player");
      playerType8 = new FString("com.google.appinventor.components.runtime.Player");
      playerType7 = new FString("com.google.appinventor.components.runtime.Player");
      playerType6 = new FString("com.google.appinventor.components.runtime.Player");
      playerType5 = new FString("com.google.appinventor.components.runtime.Player");
      playerType4 = new FString("com.google.appinventor.components.runtime.Player");
      playerType3 = new FString("com.google.appinventor.components.runtime.Player");
      playerType2 = new FString("com.google.appinventor.components.runtime.Player");
      // Volume 100 goes to every player that has a properties thunk.
      volumeValue = IntNum.make(100);
      volumeSym = (SimpleSymbol) new SimpleSymbol("Volume").readResolve();
      sourceSym = (SimpleSymbol) new SimpleSymbol("Source").readResolve();
      playerType1 = new FString("com.google.appinventor.components.runtime.Player");
      buttonType16 = new FString("com.google.appinventor.components.runtime.Button");
      // Every button size constant holds -1025, and each is passed with numberTypeSym to Width or
      // Height.
      geazyWidthValue = IntNum.make(-1025);
      geazyHeightValue = IntNum.make(-1025);
      geazybuttonSym = (SimpleSymbol) new SimpleSymbol("Geazybutton").readResolve();
      buttonType15 = new FString("com.google.appinventor.components.runtime.Button");
      buttonType14 = new FString("com.google.appinventor.components.runtime.Button");
      cutinWidthValue = IntNum.make(-1025);
      cutinHeightValue = IntNum.make(-1025);
      cutinbuttonSym = (SimpleSymbol) new SimpleSymbol("Cutinbutton").readResolve();
      buttonType13 = new FString("com.google.appinventor.components.runtime.Button");
      buttonType12 = new FString("com.google.appinventor.components.runtime.Button");
      dmWidthValue = IntNum.make(-1025);
      dmHeightValue = IntNum.make(-1025);
      dmbuttonSym = (SimpleSymbol) new SimpleSymbol("DMbutton").readResolve();
      buttonType11 = new FString("com.google.appinventor.components.runtime.Button");
      buttonType10 = new FString("com.google.appinventor.components.runtime.Button");
      pandaWidthValue = IntNum.make(-1025);
      pandaHeightValue = IntNum.make(-1025);
      pandabuttonSym = (SimpleSymbol) new SimpleSymbol("Pandabutton").readResolve();
      buttonType9 = new FString("com.google.appinventor.components.runtime.Button");
      tableArrangementType4 = new FString("com.google.appinventor.components.runtime.TableArrangement");
      tableArrangement3Sym = (SimpleSymbol) new SimpleSymbol("TableArrangement3").readResolve();
      tableArrangementType3 = new FString("com.google.appinventor.components.runtime.TableArrangement");
      vixxbuttonClickSym = (SimpleSymbol) new SimpleSymbol("Vixxbutton$Click").readResolve();
      buttonType8 = new FString("com.google.appinventor.components.runtime.Button");
      vixxWidthValue = IntNum.make(-1025);
      vixxHeightValue = IntNum.make(-1025);
      vixxbuttonSym = (SimpleSymbol) new SimpleSymbol("Vixxbutton").readResolve();
      buttonType7 = new FString("com.google.appinventor.components.runtime.Button");
      bapbuttonClickSym = (SimpleSymbol) new SimpleSymbol("BAPbutton$Click").readResolve();
      buttonType6 = new FString("com.google.appinventor.components.runtime.Button");
      bapWidthValue = IntNum.make(-1025);
      bapHeightValue = IntNum.make(-1025);
      bapbuttonSym = (SimpleSymbol) new SimpleSymbol("BAPbutton").readResolve();
      buttonType5 = new FString("com.google.appinventor.components.runtime.Button");
      day6buttonClickSym = (SimpleSymbol) new SimpleSymbol("Day6button$Click").readResolve();
      buttonType4 = new FString("com.google.appinventor.components.runtime.Button");
      day6WidthValue = IntNum.make(-1025);
      day6HeightValue = IntNum.make(-1025);
      oneValue = IntNum.make(1);
      day6buttonSym = (SimpleSymbol) new SimpleSymbol("Day6button").readResolve();
      buttonType3 = new FString("com.google.appinventor.components.runtime.Button");
      clickSym = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      btsbuttonClickSym = (SimpleSymbol) new SimpleSymbol("Btsbutton$Click").readResolve();
      day6PlayerSym = (SimpleSymbol) new SimpleSymbol("Day6Player").readResolve();
      bapPlayerSym = (SimpleSymbol) new SimpleSymbol("BAPPlayer").readResolve();
      vixxPlayerSym = (SimpleSymbol) new SimpleSymbol("VixxPlayer").readResolve();
      startSym = (SimpleSymbol) new SimpleSymbol("Start").readResolve();
      pauseSym = (SimpleSymbol) new SimpleSymbol("Pause").readResolve();
      isPlayingSym = (SimpleSymbol) new SimpleSymbol("IsPlaying").readResolve();
      btsPlayerSym = (SimpleSymbol) new SimpleSymbol("BtsPlayer").readResolve();
      buttonType2 = new FString("com.google.appinventor.components.runtime.Button");
      rowSym = (SimpleSymbol) new SimpleSymbol("Row").readResolve();
      imageSym = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
      widthValue = IntNum.make(-1025);
      widthSym = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      heightValue = IntNum.make(-1025);
      heightSym = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      zeroValue = IntNum.make(0);
      columnSym = (SimpleSymbol) new SimpleSymbol("Column").readResolve();
      btsbuttonSym = (SimpleSymbol) new SimpleSymbol("Btsbutton").readResolve();
      buttonType1 = new FString("com.google.appinventor.components.runtime.Button");
      tableArrangementType2 = new FString("com.google.appinventor.components.runtime.TableArrangement");
      tableArrangement1Sym = (SimpleSymbol) new SimpleSymbol("TableArrangement1").readResolve();
      tableArrangementType1 = new FString("com.google.appinventor.components.runtime.TableArrangement");
      horizontalArrangementType4 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      horizontalArrangement2Sym = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement2").readResolve();
      horizontalArrangementType3 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      textBoxType2 = new FString("com.google.appinventor.components.runtime.TextBox");
      textPropSym = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      hintSym = (SimpleSymbol) new SimpleSymbol("Hint").readResolve();
      textBox1Sym = (SimpleSymbol) new SimpleSymbol("TextBox1").readResolve();
      textBoxType1 = new FString("com.google.appinventor.components.runtime.TextBox");
      horizontalArrangementType2 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      numberTypeSym = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      // The value 3 is the AlignHorizontal setting applied to HorizontalArrangement1 by both of
      // its alignment thunks.
      alignHorizontalValue = IntNum.make(3);
      alignHorizontalSym = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      horizontalArrangement1Sym = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
      horizontalArrangementType1 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      titleSym = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      iconSym = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
      backgroundImageSym = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
      // The lowercase text symbol is the coercion tag; Text with a capital letter is the property
      // symbol built above as textPropSym.
      textSym = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      appNameSym = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      nullValueSym = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSym = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      screen1Sym = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Runs the module body with a discarding consumer, then hands any failure, together with the
   * caller's original consumer, to ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    CallContext $ctx = CallContext.getInstance();
    Consumer $result = $ctx.consumer;
    // Swapping in VoidConsumer means the values that the REPL branches of run($ctx) write go
    // nowhere; the saved $result is passed to runCleanup below.
    $ctx.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run($ctx);
      // Reached only on normal completion; otherwise failure records the throwable for runCleanup.
      failure = null;
    } catch (Throwable thrown) {
      failure = thrown;
    }
    ModuleBody.runCleanup($ctx,
                          failure,
                          $result);
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Type erasure makes this cast unchecked, so the throwable leaves unchanged without a throws
    // clause. The RuntimeException return type only lets callers write throw sneakyThrow(...) so
    // that Java treats the statement as ending the method.
    throw (T) thrown;
  }
}
