/*
 * launch is the shared entry point, and Screen1Test uses it too. It finds the launcher activity
 * through the package manager, as the app's manifest declares it, and drives it through
 * Robolectric's setup. start looks each tapped name up in the screen's form environment, so only
 * names bound to a Button are tapped. print walks Screen1's public fields by reflection and
 * reports Buttons with their table cell and Players with their state. holder finds a button's
 * table by comparing views.
 */
package valvadex.ai_9phas1.KPopMusicChart;

import android.content.Context;
import android.content.Intent;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Player;
import com.google.appinventor.components.runtime.TableArrangement;
import gnu.mapping.SimpleSymbol;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (see the README): starts the app's launcher activity in Robolectric as
 * Android does, taps the components named in -Dtaps in order, and prints what the screen shows
 * after the start and after each tap.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  @Test
  public void start() throws Exception {
    Screen1 screen = launch();
    print(screen, "started");
    // Without -Dtaps the split yields one empty name, which is blank and skipped without a
    // message. Names are trimmed for the lookup, so "Btsbutton, Vixxbutton" works.
    for (String name : System.getProperty("taps", "").split(",")) {
      // The form environment answers #f for a name it does not hold, so unknown names fall to the
      // else branch. So do names bound to something other than a Button, such as a Player.
      Object component = screen.lookupInFormEnvironment(SimpleSymbol.valueOf(name.trim()));
      if (component instanceof Button) {
        ((Button) component).getView().performClick();
        print(screen, "tapped " + name);
      } else if (!name.isBlank())
        System.out.println("== no logo named " + name + " on the screen: skipped");
    }
  }

  /** Starts the activity that the manifest's launcher intent names. */
  static Screen1 launch() throws ClassNotFoundException {
    Context context = RuntimeEnvironment.getApplication();
    // getLaunchIntentForPackage gives null when the manifest has no launcher activity, which would
    // end in a NullPointerException on the next line.
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    Class<?> activity = Class.forName(intent.getComponent().getClassName());
    // asSubclass fails with ClassCastException if the launcher is not a Screen1. setup takes the
    // activity through create, start and resume, so Form.onCreate has run $define before the
    // screen is returned.
    return Robolectric.buildActivity(activity.asSubclass(Screen1.class), intent).setup().get();
  }

  private static void print(Screen1 screen, String when) throws IllegalAccessException {
    System.out.println("== " + when);
    System.out.println("title: " + screen.getTitle());
    System.out.println("TextBox1: hint \"" + screen.TextBox1.getView().getHint() + "\", text \""
                         + screen.TextBox1.getView().getText() + "\"");
    // getFields returns the fields in an order that Java does not fix, so lines may come in any
    // order; only Buttons and Players are printed.
    for (Field field : Screen1.class.getFields()) {
      Object component = field.get(screen);
      if (component instanceof Button button)
        System.out.println(field.getName() + ": in " + holder(screen, button) + " at column "
                             + button.Column() + ", row " + button.Row() + ", image " + button.Image());
      else if (component instanceof Player player)
        System.out.println(field.getName() + ": source \"" + player.Source() + "\", volume "
                             + player.Volume() + (player.IsPlaying() ? ", playing" : ", paused"));
    }
  }

  // The name of the table arrangement whose view holds the button's view.
  private static String holder(Screen1 screen, Button button) throws IllegalAccessException {
    // The button's parent is compared by identity with each table's view. A button in the row or
    // directly on the form gets no arrangement.
    for (Field field : Screen1.class.getFields())
      if (field.get(screen) instanceof TableArrangement table
            && table.getView() == button.getView().getParent())
        return field.getName();
    return "no arrangement";
  }
}
