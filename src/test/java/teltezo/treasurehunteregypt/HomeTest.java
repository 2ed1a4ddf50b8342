/*
 * Checks the home screen: the ad view and music on start, the buttons that open the other screens,
 * the music and sound switches saved in "musicaysonido", and the outgoing rate, more-apps and back
 * intents.
 */
package teltezo.treasurehunteregypt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

public class HomeTest extends Partida {

    /**
     * Returns the drawable resource id the view's background was created from.
     */
    static int fondo(View vista) {
        return shadowOf(vista.getBackground()).getCreatedFromResId();
    }

    /**
     * True only when a player exists and its shadow is in the STARTED state.
     */
    static boolean suena(MediaPlayer musica) {
        return musica != null && shadowOf(musica).getState() == ShadowMediaPlayer.State.STARTED;
    }

    @Test
    public void homeSuenaYAbreSusPantallas() {
        Home home = (Home) home();
        assertTrue(home.findViewById(R.id.adView) instanceof AdView);
        assertTrue(suena(home.mpmusica));
        // Leaving for another screen finishes Home, so each later button needs a fresh home().
        assertAbre(Eligemapa.class, pulsa(home, R.id.mapas));
        assertTrue(home.isFinishing());
        assertAbre(Colecciones.class, pulsa(home(), R.id.tesoros));
        assertAbre(Tutorial.class, pulsa(home(), R.id.tutorial));
        assertAbre(Shop.class, pulsa(home(), R.id.tienda));
    }

    @Test
    public void musicaYSonidoSeApaganSeGuardanYVuelven() {
        Home home = (Home) home();
        MediaPlayer musica = home.mpmusica;
        pulsa(home, R.id.musica);
        pulsa(home, R.id.sonido);
        // Turning music off ends the player rather than pausing it; "2" means off and "1" means
        // on.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(musica).getState());
        assertEquals("2", lee("musicaysonido", "lamusica", ""));
        assertEquals("2", lee("musicaysonido", "elsonido", ""));

        // Opened again, Home keeps them off and plays nothing.
        home = (Home) home();
        // Reopened with music off, Home creates no player at all.
        assertNull(home.mpmusica);
        assertEquals(R.drawable.musicoff, fondo(home.findViewById(R.id.musica)));
        assertEquals(R.drawable.soundoff, fondo(home.findViewById(R.id.sonido)));

        pulsa(home, R.id.musica);
        pulsa(home, R.id.sonido);
        assertTrue(suena(home.mpmusica));
        assertEquals(R.drawable.musicon, fondo(home.findViewById(R.id.musica)));
        assertEquals(R.drawable.soundon, fondo(home.findViewById(R.id.sonido)));
        assertEquals("1", lee("musicaysonido", "lamusica", ""));
        assertEquals("1", lee("musicaysonido", "elsonido", ""));
    }

    @Test
    public void valorarMasAppsYAtrasSalenDelJuego() {
        Activity home = home();
        home.findViewById(R.id.rate).performClick();
        Intent enviado = shadowOf(home).getNextStartedActivity();
        // Rate and more-apps each send a view intent to a store page.
        assertEquals(Intent.ACTION_VIEW, enviado.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=teltezo.treasurehunteregypt",
                enviado.getDataString());
        home.findViewById(R.id.moreapps).performClick();
        enviado = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, enviado.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio",
                enviado.getDataString());

        // Back sends a MAIN intent with the home category and finishes, leaving the game instead
        // of returning to a previous screen.
        home.onBackPressed();
        enviado = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, enviado.getAction());
        assertTrue(enviado.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(home.isFinishing());
    }
}
