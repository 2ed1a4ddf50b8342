/*
 * Resolves the launcher activity through the package manager, builds it up to the resumed state,
 * and lists its visible texts by walking the view tree. It then lays the window out at a fixed 480
 * by 800 and draws it into a bitmap saved as PNG.
 */
package teltezo.treasurehunteregypt;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;

/**
 * The start: Robolectric is this game's host. It opens the screen the manifest names as MAIN /
 * LAUNCHER, as Android would, prints which screen opened and the texts it shows, and writes a
 * picture of it to target/arranque.png. Run it with: mvn -B -q test -Dtest=Arranque
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Arranque {

    @Test
    public void arranca() throws Exception {
        // Gives every media data source an empty info record, so screens that set up players can
        // run under the shadow media player.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
        Intent lanzador = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // If the manifest declares no launcher activity, info is null and the next line fails.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(lanzador, 0);
        // The explicit class name makes this intent the one the activity receives, as on a device.
        lanzador.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Activity pantalla = Robolectric.buildActivity(
                Class.forName(info.activityInfo.name).asSubclass(Activity.class), lanzador)
                .setup().get();
        System.out.println("Opened: " + pantalla.getClass().getSimpleName());
        View raiz = pantalla.getWindow().getDecorView();
        imprimeTextos(raiz);
        // Drawing needs a measured and laid-out tree; the exact 480 by 800 specs match the bitmap
        // size.
        raiz.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        raiz.layout(0, 0, 480, 800);
        Bitmap imagen = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        raiz.draw(new Canvas(imagen));
        // The target directory must already exist; try-with-resources closes the file even if
        // compress fails.
        try (FileOutputStream salida = new FileOutputStream("target/arranque.png")) {
            imagen.compress(Bitmap.CompressFormat.PNG, 100, salida);
        }
        System.out.println("Picture: target/arranque.png");
    }

    /**
     * Depth-first walk. Buttons also print, since they are TextViews. Only the view's own
     * visibility is checked, so a visible child inside a hidden parent still prints. A view
     * without an id prints an empty name.
     */
    private static void imprimeTextos(View vista) {
        if (vista instanceof TextView && vista.getVisibility() == View.VISIBLE
                && ((TextView) vista).getText().length() > 0) {
            String id = vista.getId() == View.NO_ID ? "" : vista.getResources().getResourceEntryName(vista.getId());
            System.out.println("  " + vista.getClass().getSimpleName() + " " + id + ": " + ((TextView) vista).getText());
        }
        if (vista instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vista).getChildCount(); i++) {
                imprimeTextos(((ViewGroup) vista).getChildAt(i));
            }
        }
    }
}
