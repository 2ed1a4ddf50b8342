/*
 * Walks the four tutorial pages from Home and checks the coin reward. The first full read adds 20
 * gold, stores "tuto" as "2" and shows a popup. A later full read, or leaving early with back,
 * returns Home and pays nothing.
 */
package teltezo.treasurehunteregypt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static teltezo.treasurehunteregypt.HomeTest.fondo;

import android.app.Activity;

import org.junit.Test;

public class TutorialTest extends Partida {

    @Test
    public void laPrimeraVezPagaVeinteMonedas() {
        // 35 + 20 gives the 55 checked after the reward.
        guarda("cuantooro", "eloro", "35");
        Activity tutorial = desdeHome(R.id.tutorial);
        int[] paginas = {R.drawable.tutorial1, R.drawable.tutorial2, R.drawable.tutorial3,
                R.drawable.tutorial4};
        for (int pagina : paginas) {
            assertEquals(pagina, fondo(tutorial.findViewById(R.id.btntutorial)));
            // Each page tap opens no activity; after the fourth tap, the popup appears instead.
            assertNull(pulsa(tutorial, R.id.btntutorial));
        }
        popupEnPantalla();
        assertEquals("+20 " + tutorial.getString(R.string.estasmonedas), textoPopup(R.id.quepasa));
        assertEquals("55", lee("cuantooro", "eloro", ""));
        assertEquals("2", lee("tutorial", "tuto", ""));
        pulsaEnPopup(R.id.btncancel);
        Activity home = siguiente(tutorial);
        assertAbre(Home.class, home);
        assertEquals(R.drawable.tutorial, fondo(home.findViewById(R.id.tutorial)));
    }

    @Test
    public void despuesYConAtrasVaAHomeSinPagar() {
        // Back on the second page: Home, nothing paid.
        Activity tutorial = desdeHome(R.id.tutorial);
        pulsa(tutorial, R.id.btntutorial);
        tutorial.onBackPressed();
        assertAbre(Home.class, siguiente(tutorial));
        // The default "" shows no gold was ever written.
        assertEquals("", lee("cuantooro", "eloro", ""));

        // Marks the reward as already paid, as the first test leaves it.
        guarda("tutorial", "tuto", "2");
        guarda("cuantooro", "eloro", "35");
        tutorial = desdeHome(R.id.tutorial);
        for (int i = 0; i < 3; i++) {
            pulsa(tutorial, R.id.btntutorial);
        }
        // On an already paid run, the fourth tap goes straight Home with no popup.
        assertAbre(Home.class, pulsa(tutorial, R.id.btntutorial));
        assertTrue(tutorial.isFinishing());
        assertNull(popup());
        assertEquals("35", lee("cuantooro", "eloro", ""));
    }
}
