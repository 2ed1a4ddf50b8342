/*
 * Checks the map list: locked, buyable, in-progress and finished maps; what each map costs; and
 * where its button leads. Tables are indexed by map number - 1. A map is marked finished in the
 * same file and key that Mapa writes, and finishing map n makes map n + 1 buyable. The buy popup's
 * text is rebuilt by precio.
 */
package teltezo.treasurehunteregypt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static teltezo.treasurehunteregypt.HomeTest.fondo;

import android.app.Activity;

import org.junit.Test;

public class EligemapaTest extends Partida {

    static final String[] PALABRAS = Mapa.PALABRAS;
    /**
     * Map 1 is free; map n costs PRECIOS[n - 1] coins.
     */
    static final int[] PRECIOS = {0, 20, 30, 50, 60, 75, 90, 110, 125, 150};
    static final int[] BOTONES = {R.drawable.dig, R.drawable.digbuy20, R.drawable.digbuy30,
            R.drawable.digbuy50, R.drawable.digbuy60, R.drawable.digbuy75, R.drawable.digbuy90,
            R.drawable.digbuy110, R.drawable.digbuy125, R.drawable.digbuy150};
    static final int[] JUGAR = {R.id.jugar1, R.id.jugar2, R.id.jugar3, R.id.jugar4, R.id.jugar5,
            R.id.jugar6, R.id.jugar7, R.id.jugar8, R.id.jugar9, R.id.jugar10};
    static final int[] CAV = {R.id.cav1, R.id.cav2, R.id.cav3, R.id.cav4, R.id.cav5, R.id.cav6,
            R.id.cav7, R.id.cav8, R.id.cav9, R.id.cav10};
    static final Class<?>[] MAPAS = {Mapauno.class, Mapados.class, Mapatres.class,
            Mapacuatro.class, Mapacinco.class, Mapaseis.class, Mapasiete.class, Mapaocho.class,
            Mapanueve.class, Mapadiez.class};

    /**
     * Writes "2" to "terminado" + word in "mapa" + word, the keys that Mapa.guardaexcavadas keeps.
     */
    static void terminado(int mapa) {
        guarda("mapa" + PALABRAS[mapa - 1], "terminado" + PALABRAS[mapa - 1], "2");
    }

    /**
     * For example, 50 gives the price string, " 50 ", then the coins string.
     */
    String precio(Activity lista, int monedas) {
        return lista.getString(R.string.preciocual) + " " + monedas + " "
                + lista.getString(R.string.monedascual);
    }

    @Test
    public void compraElMapaCuatroYLoJuega() {
        guarda("cuantooro", "eloro", "100");
        terminado(3);
        Activity lista = desdeHome(R.id.mapas);
        assertEquals("100", texto(lista, R.id.oro));
        assertEquals(R.drawable.digbuy50, fondo(lista.findViewById(R.id.jugar4)));
        assertFalse(lista.findViewById(R.id.jugar5).isClickable());

        assertNull(pulsa(lista, R.id.jugar4));
        assertEquals(precio(lista, 50), textoPopup(R.id.precio));
        pulsaEnPopup(R.id.btnsi);
        assertFalse(popup().isShowing());
        assertEquals("50", texto(lista, R.id.oro));
        assertEquals("50", lee("cuantooro", "eloro", ""));
        // A bought map is stored as "3", which Mapa.onCreate turns into a fresh start at 0 digs.
        assertEquals("3", lee("estadomapcuatro", "estadocuatro", ""));
        // 61 is EXCAVACIONES[3], the total for map 4.
        assertEquals("0/61", texto(lista, R.id.cav4));
        assertEquals(R.drawable.dig, fondo(lista.findViewById(R.id.jugar4)));
        assertAbre(Mapacuatro.class, pulsa(lista, R.id.jugar4));
    }

    @Test
    public void cadaMapaCuestaSuPrecioYAbreElSuyo() {
        // Each round leaves the coins at exactly 0, and the finished flags pile up across rounds.
        // The "mapa n" message names the failing map.
        for (int n = 2; n <= 10; n++) {
            terminado(n - 1);
            guarda("cuantooro", "eloro", String.valueOf(PRECIOS[n - 1]));
            Activity lista = desdeHome(R.id.mapas);
            assertEquals("mapa " + n, BOTONES[n - 1], fondo(lista.findViewById(JUGAR[n - 1])));
            assertTrue(lista.findViewById(JUGAR[n - 1]).isClickable());
            pulsa(lista, JUGAR[n - 1]);
            assertEquals(precio(lista, PRECIOS[n - 1]), textoPopup(R.id.precio));
            pulsaEnPopup(R.id.btnsi);
            assertEquals("0", lee("cuantooro", "eloro", ""));
            assertEquals(PALABRAS[n - 1], "0/" + Mapa.EXCAVACIONES[n - 1], texto(lista, CAV[n - 1]));
            assertEquals(MAPAS[n - 1], pulsa(lista, JUGAR[n - 1]).getClass());
        }
    }

    @Test
    public void dibujaBloqueadoProgresoYRepetirGratis() {
        // On a fresh install only map 1 is playable, at 0 of its 53 digs.
        Activity lista = desdeHome(R.id.mapas);
        assertEquals("0", texto(lista, R.id.oro));
        assertEquals("0/53", texto(lista, R.id.cav1));
        assertEquals(R.drawable.dig, fondo(lista.findViewById(R.id.jugar1)));
        assertEquals(R.drawable.digbloqueado, fondo(lista.findViewById(R.id.jugar2)));
        assertFalse(lista.findViewById(R.id.jugar2).isClickable());
        assertFalse(lista.findViewById(R.id.jugar3).isClickable());

        // Maps 1 to 3 finished: map 2 half dug again, map 3 waiting to be repeated.
        guarda("cuantooro", "eloro", "7");
        terminado(1);
        terminado(2);
        terminado(3);
        // Map 2 is in progress (state 4) at 12 digs; map 3 is finished (state 2).
        guarda("estadomapdos", "estadodos", "4");
        guarda("mapados", "cuantexcavdos", "12");
        guarda("estadomaptres", "estadotres", "2");
        lista = desdeHome(R.id.mapas);
        assertEquals("12/57", texto(lista, R.id.cav2));
        assertEquals("60/60", texto(lista, R.id.cav3));
        assertEquals(R.drawable.digrepetir, fondo(lista.findViewById(R.id.jugar3)));
        pulsa(lista, R.id.jugar3);
        // Replaying a finished map is free: it resets the count to 0/60, stores "3" and leaves the
        // 7 coins untouched.
        assertEquals(lista.getString(R.string.preciogratis), textoPopup(R.id.precio));
        pulsaEnPopup(R.id.btnsi);
        assertEquals("0/60", texto(lista, R.id.cav3));
        assertEquals("3", lee("estadomaptres", "estadotres", ""));
        assertEquals("7", texto(lista, R.id.oro));
        assertAbre(Mapatres.class, pulsa(lista, R.id.jugar3));
        // An in-progress map opens straight away, with no popup.
        assertAbre(Mapados.class, pulsa(desdeHome(R.id.mapas), R.id.jugar2));
    }

    @Test
    public void sinOroOfreceLaTiendaYAtrasVuelveAHome() {
        // 29 coins is one short of map 3's price of 30.
        guarda("cuantooro", "eloro", "29");
        terminado(2);
        Activity lista = desdeHome(R.id.mapas);
        assertNull(pulsa(lista, R.id.jugar3));
        assertEquals(lista.getString(R.string.notienedinero), textoPopup(R.id.precio));
        pulsaEnPopup(R.id.btnsi);
        // Confirming without enough coins opens nothing, takes nothing and writes no state (read
        // back as "").
        assertNull(siguiente(lista));
        assertEquals("29", lee("cuantooro", "eloro", ""));
        assertEquals("", lee("estadomaptres", "estadotres", ""));

        pulsa(lista, R.id.jugar3);
        pulsaEnPopup(R.id.btnno);
        assertAbre(Shop.class, siguiente(lista));

        lista = desdeHome(R.id.mapas);
        lista.onBackPressed();
        assertAbre(Home.class, siguiente(lista));
    }
}
