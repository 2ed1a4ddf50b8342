/*
 * Drives the shop from Home through Robolectric, buying helps and tools with seeded gold. Each
 * test checks the price popup, the gold shown and stored, the stored keys, and which buttons stay
 * clickable. compra and abierto wrap a confirmed purchase and the clickable check. juegoTras and
 * empiezaTras open a map-1 game after a given dig count, so a test can see a bought help take
 * effect inside that game.
 */
package teltezo.treasurehunteregypt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class ShopTest extends Partida {

    /** Taps a help or tool, checks the price the popup asks for and says yes. */
    private void compra(Activity tienda, int id, int precio) {
        pulsa(tienda, id);
        // The expected text is the two resource strings around the price, joined by single spaces.
        assertEquals(tienda.getString(R.string.preciocual) + " " + precio + " "
                + tienda.getString(R.string.monedascual), textoPopup(R.id.precio));
        pulsaEnPopup(R.id.btnsi);
    }

    /**
     * A slot counts as open when its view is clickable; the tests use this to find the next slot
     * to buy and to see that bought items lock.
     */
    private static boolean abierto(Activity tienda, int id) {
        return tienda.findViewById(id).isClickable();
    }

    @Test
    public void compraLasAyudasEnOrdenYVuelveAHome() {
        // 2050 pays for two helps at 1000 each and leaves 50.
        guarda("cuantooro", "eloro", "2050");
        Activity tienda = desdeHome(R.id.tienda);
        assertAbre(Shop.class, tienda);
        assertEquals("2050", texto(tienda, R.id.oro));
        // Only the first memory slot is open at the start, and each purchase opens the next one.
        assertTrue(abierto(tienda, R.id.Spendmem1));
        assertFalse(abierto(tienda, R.id.Spendmem2));

        compra(tienda, R.id.Spendmem1, 1000);
        assertEquals("2", lee("latienda", "ayudamem", ""));
        assertFalse(abierto(tienda, R.id.Spendmem1));
        assertTrue(abierto(tienda, R.id.Spendmem2));
        compra(tienda, R.id.Spendmem2, 1000);
        assertEquals("3", lee("latienda", "ayudamem", ""));
        // After the two memory purchases, "ayudacho" also reads "1", which this pins down.
        assertEquals("1", lee("latienda", "ayudacho", ""));
        assertEquals("50", texto(tienda, R.id.oro));
        assertEquals("50", lee("cuantooro", "eloro", ""));

        // Back goes Home; the shop opened again shows slot 3 as the next one to buy.
        tienda.onBackPressed();
        Activity home = siguiente(tienda);
        assertAbre(Home.class, home);
        tienda = pulsa(home, R.id.tienda);
        assertEquals("50", texto(tienda, R.id.oro));
        assertFalse(abierto(tienda, R.id.Spendmem2));
        assertTrue(abierto(tienda, R.id.Spendmem3));
        assertFalse(abierto(tienda, R.id.Spendmem4));
    }

    @Test
    public void lasSieteHerramientasCuestanSuPrecio() {
        // 355 is 10+15+30+50+70+80+100, so buying all seven tools in order ends at exactly 0 gold.
        guarda("cuantooro", "eloro", "355");
        Activity tienda = desdeHome(R.id.tienda);
        int[] botones = {R.id.hhacha, R.id.hantorcha, R.id.hpico, R.id.hescalera, R.id.hbota,
                R.id.hpincel, R.id.hbuceo};
        String[] claves = {"hacha", "antorcha", "pico", "escalera", "bota", "pincel", "buceo"};
        int[] precios = {10, 15, 30, 50, 70, 80, 100};
        int oro = 355;
        for (int i = 0; i < botones.length; i++) {
            compra(tienda, botones[i], precios[i]);
            oro -= precios[i];
            assertEquals(String.valueOf(oro), texto(tienda, R.id.oro));
            for (int j = 0; j < claves.length; j++) {
                // A bought tool reads "2" and one not yet bought reads the default "1". For
                // example, after i=2, hacha, antorcha and pico are "2" and the other four are "1";
                // the key is the assertion message.
                assertEquals(claves[j], j <= i ? "2" : "1", lee("herramientas", claves[j], "1"));
            }
        }
        assertEquals("0", lee("cuantooro", "eloro", ""));

        tienda = desdeHome(R.id.tienda);
        for (int boton : botones) {
            assertFalse(abierto(tienda, boton));
        }
    }

    @Test
    public void sinOroNoCompraYElVideoDaQuinientas() {
        // 999 is one short of the 1000 a help costs, so the tap only brings up the sorry popup.
        guarda("cuantooro", "eloro", "999");
        Activity tienda = desdeHome(R.id.tienda);
        pulsa(tienda, R.id.Spendcho1);
        assertEquals(tienda.getString(R.string.losiento), textoPopup(R.id.seguroono));
        assertEquals(tienda.getString(R.string.notienedinero), textoPopup(R.id.precio));
        // With no money the popup hides its no button, and its yes button only closes it.
        assertFalse(visible(popup().getContentView().findViewById(R.id.btnno)));
        pulsaEnPopup(R.id.btnsi);
        assertFalse(popup().isShowing());
        assertEquals("999", texto(tienda, R.id.oro));
        assertNull(lee("latienda", "ayudacho", null));

        pulsa(tienda, R.id.masmonedasvideo);
        assertEquals(tienda.getString(R.string.quinientascoins), textoPopup(R.id.precio));
        pulsaEnPopup(R.id.btnsi);
        // The video adds 500: 999 + 500 = 1499, both shown and stored.
        assertEquals("1499", texto(tienda, R.id.oro));
        assertEquals("1499", lee("cuantooro", "eloro", ""));

        // No changes nothing; yes buys.
        pulsa(tienda, R.id.Spendcho1);
        pulsaEnPopup(R.id.btnno);
        assertEquals("1499", texto(tienda, R.id.oro));
        assertNull(lee("latienda", "ayudacho", null));
        compra(tienda, R.id.Spendcho1, 1000);
        assertEquals("499", lee("cuantooro", "eloro", ""));
        assertEquals("2", lee("latienda", "ayudacho", ""));

        // A second video plays too.
        pulsa(tienda, R.id.masmonedasvideo);
        // 499 + 500 = 999, so the second video pays too.
        assertEquals("999", texto(tienda, R.id.oro));
    }

    /** Opens the game that the next dig on map 1 gives, after the given number of digs. */
    private Activity juegoTras(int excavadas) {
        guarda("mapauno", "cuantexcavuno", String.valueOf(excavadas));
        guarda("estadomapuno", "estadouno", "4");
        // Opens map 1 from Home and taps dig; which game opens depends on the stored dig count.
        return pulsa(desdeHome(R.id.mapas, R.id.jugar1), R.id.excavar);
    }

    /** Opens the game and lets its start countdown run out, which starts its timer. */
    private Activity empiezaTras(int excavadas, Class<? extends Activity> clase) {
        Activity juego = juegoTras(excavadas);
        assertAbre(clase, juego);
        // Runs the main looper's tasks due within 5 s, so the delayed start has fired before
        // tiempo is read.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        return juego;
    }

    @Test
    public void cadaAyudaCompradaLlegaASuJuego() {
        // 5000 pays for five helps at 1000 each and leaves 0.
        guarda("cuantooro", "eloro", "5000");
        Activity tienda = desdeHome(R.id.tienda);
        for (int id : new int[] {R.id.Spendmem1, R.id.Spendcho1, R.id.Spendpap1, R.id.Spendesc1,
                R.id.Spendpas1}) {
            compra(tienda, id, 1000);
        }
        assertEquals("0", lee("cuantooro", "eloro", ""));

        // Each timer is 5 s longer than without help.
        assertEquals(105000, ((Juegomemory) empiezaTras(4, Juegomemory.class)).tiempo);
        assertEquals(65000, ((Juegorightchoice) empiezaTras(9, Juegorightchoice.class)).tiempo);
        assertEquals(45000, ((Juegopassword) empiezaTras(14, Juegopassword.class)).tiempo);
        assertEquals(55000, ((Juegogoldenscarab) empiezaTras(24, Juegogoldenscarab.class)).tiempo);

        // Rock-paper-scissors: one point can be taken off the old man.
        Juegopiepapirotij piedra = conPuntosDelAnciano(1, () -> juegoTras(19));
        assertEquals(piedra.getString(R.string.unpuntomenos), texto(piedra, R.id.tieneresets));
        assertTrue(abierto(piedra, R.id.tieneresets));
        // The score is read first so the tap can be shown to take off exactly one point.
        int anciano = piedra.anciano;
        pulsa(piedra, R.id.tieneresets);
        assertEquals(anciano - 1, piedra.anciano);
        assertEquals(piedra.getString(R.string.ceropuntosmenos), texto(piedra, R.id.tieneresets));
        assertFalse(abierto(piedra, R.id.tieneresets));
    }
}
