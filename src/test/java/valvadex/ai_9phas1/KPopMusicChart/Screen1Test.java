package valvadex.ai_9phas1.KPopMusicChart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.GridLayout;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Player;
import com.google.appinventor.components.runtime.TableArrangement;
import com.google.youngandroid.runtime;
import gnu.mapping.SimpleSymbol;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import kawa.standard.Scheme;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  /**
   * Expected Source of each Player, in the order players() returns them. The last two, CutinPlayer
   * and DMPlayer, have none, so the launch test expects their Volume to be 0, and the Player stub
   * never lets them start.
   */
  private static final String[] SOURCES = {"BTS-Fire(cut).mp3", "VIXXDynamiteaudio-cutter.mp3",
    "BAPYoungWildFreeaudio-cutter.mp3", "DAY6audio-cutter.mp3", "DesiignerPandaaudio-cutter.mp3",
    "MeMyselfIaudio-cutte.mp3", "", ""};

  /**
   * Same order as SOURCES, and its first four line up with the four logos that the toggle test
   * taps: Bts, Vixx, BAP and Day6.
   */
  private static Player[] players(Screen1 screen) {
    return new Player[] {screen.BtsPlayer, screen.VixxPlayer, screen.BAPPlayer, screen.Day6Player,
      screen.PandaPlayer, screen.GeazyPlayer, screen.CutinPlayer, screen.DMPlayer};
  }

  /**
   * Checks that the button sits in the given table at that column and row. The Button stub's
   * takeCell sets GridLayout params from Row and Column only while its parent is a GridLayout, so
   * matching specs show both were set while it was in the table. Every logo is expected to have
   * Width and Height -1025.
   */
  private static void assertCell(Button button, TableArrangement table, int column, int row,
                                 String image) {
    assertSame(table.getView(), button.getView().getParent());
    GridLayout.LayoutParams cell = (GridLayout.LayoutParams) button.getView().getLayoutParams();
    assertEquals(GridLayout.spec(column), cell.columnSpec);
    assertEquals(GridLayout.spec(row), cell.rowSpec);
    assertEquals(image, button.Image());
    assertEquals(-1025, button.Width());
    assertEquals(-1025, button.Height());
  }

  @Test
  public void launcherStartsScreen1WithEveryComponentSetUp() throws Exception {
    Screen1 screen = Start.launch();
    assertEquals("Screen1", screen.getTitle());
    assertEquals("KPopMusicChart", screen.AppName());
    assertEquals("Twin.Charcters.jpg", screen.BackgroundImage());
    assertEquals("MemyselfandIIconpic", screen.Icon());
    // Only the horizontal bits are compared, because the stub's AlignHorizontal keeps whatever
    // vertical gravity the row already had.
    assertEquals(Gravity.CENTER_HORIZONTAL,
                 screen.HorizontalArrangement1.getView().getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    assertSame(screen.TextBox1.getView(), screen.HorizontalArrangement1.getView().getChildAt(0));
    assertEquals("Hint for TextBox1", screen.TextBox1.getView().getHint().toString());
    assertEquals("Click a logo to hear a song.", screen.TextBox1.getView().getText().toString());
    assertSame(screen.TableArrangement1.getView(), screen.HorizontalArrangement2.getView().getChildAt(0));
    assertSame(screen.TableArrangement3.getView(), screen.HorizontalArrangement2.getView().getChildAt(1));
    assertCell(screen.Btsbutton, screen.TableArrangement1, 0, 0, "btslogo.jpeg");
    assertCell(screen.Vixxbutton, screen.TableArrangement1, 1, 0, "vixxlogo.jpeg");
    assertCell(screen.BAPbutton, screen.TableArrangement1, 0, 1, "baplogo.jpg");
    assertCell(screen.Day6button, screen.TableArrangement1, 1, 1, "day6logo.jpeg");
    assertCell(screen.Pandabutton, screen.TableArrangement3, 0, 0, "pandalogo.jpeg");
    assertCell(screen.Cutinbutton, screen.TableArrangement3, 1, 0, "cutitlogo.jpeg");
    assertCell(screen.DMbutton, screen.TableArrangement3, 0, 1, "dmlogo.jpeg");
    assertCell(screen.Geazybutton, screen.TableArrangement3, 1, 1, "memyselfandilogo.jpeg");
    // Walks players and SOURCES by the same index, so the two orders must stay matched.
    Player[] players = players(screen);
    for (int i = 0; i < players.length; i++) {
      assertEquals(SOURCES[i], players[i].Source());
      assertEquals(SOURCES[i].isEmpty() ? 0 : 100, players[i].Volume());
      assertFalse(players[i].IsPlaying());
    }
  }

  /**
   * Taps each of the four logos twice while another of the four plays. It then checks that a
   * screen brought back to the front plays its own song.
   */
  @Test
  public void eachOfTheFourLogosTogglesItsSongAndPausesTheOtherThree() throws Exception {
    Screen1 screen = Start.launch();
    Button[] logos = {screen.Btsbutton, screen.Vixxbutton, screen.BAPbutton, screen.Day6button};
    Player[] players = players(screen);
    // PandaPlayer is not one of the four: no tap touches it.
    screen.PandaPlayer.Start();
    for (int i = 0; i < 4; i++) {
      // The other is the next logo, wrapping round: for i = 3, (3 + 1) % 4 = 0 makes it Bts, so
      // every player is once started behind another logo's tap.
      int other = (i + 1) % 4;
      players[other].Start();
      // First tap: the tapped song plays and the other, started just before, is paused, so exactly
      // player i plays among the four.
      logos[i].getView().performClick();
      for (int j = 0; j < 4; j++)
        assertEquals(i == j, players[j].IsPlaying());
      // A second tap only pauses: a song that plays beside it goes on.
      players[other].Start();
      logos[i].getView().performClick();
      for (int j = 0; j < 4; j++)
        assertEquals(j == other, players[j].IsPlaying());
      // Pausing the other lets the next round start with none of the four playing, since the
      // tapped song was already paused by its second tap.
      players[other].Pause();
    }
    // PandaPlayer kept playing through all eight taps.
    assertTrue(screen.PandaPlayer.IsPlaying());
    // A second screen opened over a first one and closed: the first, resumed, plays its own song.
    ActivityController<Screen1> first = Robolectric.buildActivity(Screen1.class).setup().pause();
    Robolectric.buildActivity(Screen1.class).setup().pause().stop().destroy();
    // resume runs Form.onResume, which makes the first screen the active form again; without it
    // the active form would still be the destroyed second one.
    first.resume().get().Btsbutton.getView().performClick();
    assertTrue(first.get().BtsPlayer.IsPlaying());
  }

  /**
   * EventDispatcher offers a Click to every registration for Click, in the order they were made.
   * The screen is expected to drop one whose component name it does not hold at that moment.
   */
  @Test
  public void tapsReachOnlyRegisteredHandlersOfComponentsTheFormHolds() throws Exception {
    Screen1 screen = Start.launch();
    // A registration for a name the form doesn't hold is dropped when a Click is offered to it.
    EventDispatcher.registerEventForDelegation(screen, "Logobutton", "Click");
    // The app registers no handler for the Panda logo: its tap plays nothing.
    screen.Pandabutton.getView().performClick();
    for (Player player : players(screen))
      assertFalse(player.IsPlaying());
    // Once the name is bound, to the Panda logo with the BTS handler, a Panda tap still reaches
    // nothing: the registration is gone.
    screen.addToFormEnvironment(SimpleSymbol.valueOf("Logobutton"), screen.Pandabutton);
    screen.addToFormEnvironment(SimpleSymbol.valueOf("Logobutton$Click"), screen.btsbuttonClickMethod);
    screen.Pandabutton.getView().performClick();
    assertFalse(screen.BtsPlayer.IsPlaying());
    // No alert either, so the tap did not fail inside a handler; it was simply never delivered.
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
  }

  /**
   * Taps the logo and returns the latest dialog Robolectric saw shown, which is the runtime error
   * alert when a handler failed. It is null if no dialog was shown.
   */
  private static AlertDialog alertAfterTapping(Button logo) {
    logo.getView().performClick();
    return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
  }

  @Test
  public void aFailingOrMissingHandlerShowsTheRuntimeErrorAlert() throws Exception {
    Screen1 screen = Start.launch();
    // A handler that fails with a YailRuntimeError: the alert takes its type as title.
    screen.addToFormEnvironment(SimpleSymbol.valueOf("BtsPlayer"), Boolean.FALSE);
    // With BtsPlayer bound to #f, the runtime's lookupComponent treats it as absent. It throws a
    // YailRuntimeError of type Component Not Found when the BTS handler reaches for the player.
    AlertDialog alert = alertAfterTapping(screen.Btsbutton);
    assertEquals("Component Not Found", shadowTitle(alert));
    // A registered event without a handler: any other error is titled Runtime Error, and the
    // button ends the screen.
    EventDispatcher.registerEventForDelegation(screen, "Pandabutton", "Click");
    alert = alertAfterTapping(screen.Pandabutton);
    assertEquals("Runtime Error", shadowTitle(alert));
    // The alert's only button is its neutral one, which RuntimeErrorAlert wires to finish the
    // activity.
    android.widget.Button end = alert.getButton(DialogInterface.BUTTON_NEUTRAL);
    assertEquals("End Application", end.getText().toString());
    // Not finishing yet shows that the alert alone does not end the screen.
    assertFalse(screen.isFinishing());
    end.performClick();
    // The dialog delivers the button press as a message on the main looper, so the looper is run
    // before the check.
    ShadowLooper.idleMainLooper();
    assertTrue(screen.isFinishing());
  }

  /**
   * Reads the title from Robolectric's shadow, as a Dialog offers no public getter for it.
   */
  private static String shadowTitle(AlertDialog alert) {
    return Shadows.shadowOf(alert).getTitle().toString();
  }

  /**
   * Runs Screen1's blocks again as the Companion would, over a screen already launched. It checks
   * that each component is replaced by a new one bound under its name, with its properties and
   * handlers set again.
   */
  @Test
  public void companionAddsEachComponentAtOnceAndItsHandlersWork() throws Throwable {
    Screen1 form = Start.launch();
    // Records the component in each field before the rerun, keyed by field, so identities can be
    // compared afterwards. Only fields whose type is in the App Inventor runtime package count.
    Map<Field, Object> started = new HashMap<>();
    for (Field field : Screen1.class.getFields())
      if (field.getType().getPackageName().equals("com.google.appinventor.components.runtime"))
        started.put(field, field.get(form));
    // Clearing the title lets the later check show that the rerun set it again.
    form.setTitle("");
    // The repl flag is static and shared with every other test, so the finally resets it even if
    // run throws.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    try {
      // The new Screen1 never goes through onCreate, so it never becomes Form's active form. The
      // runtime's current form is taken from the active form and stays the launched one, which is
      // where addComponentWithinRepl sets fields and bindings. That is why the checks read form.
      new Screen1().run();
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
    // One entry per component field, so a count other than 21 means Screen1's component fields
    // changed.
    assertEquals(21, started.size());
    for (Map.Entry<Field, Object> component : started.entrySet()) {
      Object added = component.getKey().get(form);
      // Each field now holds a different object, the one made by the rerun, and that object is the
      // very value bound under the field's name.
      assertNotSame(component.getValue(), added);
      assertSame(added, form.lookupInFormEnvironment(SimpleSymbol.valueOf(component.getKey().getName())));
    }
    // Title, text, cell and Source match the launch values, so each component's properties were
    // set on the new object.
    assertEquals("Screen1", form.getTitle());
    assertEquals("Click a logo to hear a song.", form.TextBox1.getView().getText().toString());
    assertCell(form.Btsbutton, form.TableArrangement1, 0, 0, "btslogo.jpeg");
    assertEquals(SOURCES[0], form.BtsPlayer.Source());
    // The handler still works on the new components: the tap plays the new BtsPlayer.
    form.Btsbutton.getView().performClick();
    assertTrue(form.BtsPlayer.IsPlaying());
  }

  /**
   * Applies the screen's procedure fields as Kawa code would, with Scheme.applyToArgs taking the
   * procedure first and its arguments after.
   */
  @Test
  public void theFormsProceduresReachTheirMethodsWhenKawaAppliesThem() throws Throwable {
    Screen1 screen = Start.launch();
    SimpleSymbol song = SimpleSymbol.valueOf("song");
    Scheme.applyToArgs.apply3(screen.addToFormEnvironmentMethod, song, "Fire");
    assertEquals("Fire", Scheme.applyToArgs.apply2(screen.lookupInFormEnvironmentMethod, song));
    SimpleSymbol unbound = SimpleSymbol.valueOf("unbound");
    // One argument with an unbound name gives #f, as Boolean.FALSE. With a second argument, that
    // value is the default instead.
    assertEquals(Boolean.FALSE, Scheme.applyToArgs.apply2(screen.lookupInFormEnvironmentMethod, unbound));
    assertEquals("none", Scheme.applyToArgs.apply3(screen.lookupInFormEnvironmentMethod, unbound, "none"));
    assertEquals(Boolean.TRUE, Scheme.applyToArgs.apply2(screen.isBoundInFormEnvironmentMethod, song));
    assertEquals(Boolean.FALSE, Scheme.applyToArgs.apply2(screen.isBoundInFormEnvironmentMethod, unbound));
    // Scheme.apply spreads the list into arguments, so sendError gets the one string, and the
    // RetValManager stub logs it under its own tag.
    Scheme.apply.apply2(screen.sendErrorMethod, gnu.lists.LList.list1("no song"));
    assertEquals("no song", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
    // lookupHandler takes the component and event names as strings. It gives the procedure bound
    // for Btsbutton's Click, the same object as btsbuttonClickMethod.
    Object handler = Scheme.applyToArgs.apply3(screen.lookupHandlerMethod, "Btsbutton", "Click");
    assertSame(screen.btsbuttonClickMethod, handler);
    // Applying it with no arguments runs the BTS Click handler, as a tap would.
    Scheme.applyToArgs.apply1(handler);
    assertTrue(screen.BtsPlayer.IsPlaying());
  }

  @Test
  public void symbolAppendGivesTheNameTheBtsHandlerIsBoundUnder() throws Throwable {
    // Joining Btsbutton and $Click gives Btsbutton$Click, the text makeFullEventName makes for
    // that button's Click. assertSame needs the identical symbol object, not just an equal name.
    assertSame(Screen1.btsbuttonClickSym, Screen1.symbolAppend(new Object[] {
      SimpleSymbol.valueOf("Btsbutton"), SimpleSymbol.valueOf("$Click")}));
  }
}
