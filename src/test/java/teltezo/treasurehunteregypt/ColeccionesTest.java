/*
 * Drives the collections album through the Partida helpers. The tests check the prices shown, the
 * coin totals on screen and in "cuantooro", and the flags written to the group and special files.
 * A slot of set S is the key "col" + S + slot, and a finished set is "cole" + S. A set completed
 * outside the album is paid when the album opens.
 */
package teltezo.treasurehunteregypt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

public class ColeccionesTest extends Partida {

    private Activity album() {
        Activity album = desdeHome(R.id.tesoros);
        assertAbre(Colecciones.class, album);
        return album;
    }

    /**
     * pulsa returns the screen a tap opened, so null means the album stays. The looper is idled
     * after the confirm because the set-complete popup is posted after the tap.
     */
    private void compra(Activity album, int hueco, int precio) {
        assertNull(pulsa(album, hueco));
        popupEnPantalla();
        assertEquals(album.getString(precio), textoPopup(R.id.precio));
        pulsaEnPopup(R.id.btnsi);
        // A completed set's popup is shown once the tap has been handled.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void comprarElQueFaltaCompletaElSetYCadaSetPagaUnaVez() {
        // Set 2 is fully owned and set 1 lacks only slot 4.
        guarda("cuantooro", "eloro", "1000");
        for (int hueco = 1; hueco <= 4; hueco++) {
            guarda("grupouno", "col2" + hueco, "2");
            if (hueco < 4) guarda("grupouno", "col1" + hueco, "2");
        }
        // Set 2, completed elsewhere (a treasure), pays as the album opens.
        Activity album = album();
        popupEnPantalla();
        assertEquals(album.getString(R.string.ciencoins), textoPopup(R.id.quepasa));
        assertEquals("1100", texto(album, R.id.oro));
        assertEquals("2", lee("grupouno", "cole2", ""));

        assertTrue(album.findViewById(R.id.cuarto1).isClickable());
        compra(album, R.id.cuarto1, R.string.precioobjeto);
        assertEquals(album.getString(R.string.ciencoins), textoPopup(R.id.quepasa));
        // The drop from 1100 to 700 is the purchase less the same 100 reward shown for set 2.
        assertEquals("700", texto(album, R.id.oro));
        assertEquals("700", lee("cuantooro", "eloro", ""));
        assertEquals("2", lee("grupouno", "col14", ""));
        assertEquals("2", lee("grupouno", "cole1", ""));
        assertFalse(album.findViewById(R.id.cuarto1).isClickable());

        // Reopening the album shows 700, so set 2 is not paid a second time.
        assertEquals("700", texto(album(), R.id.oro));
    }

    @Test
    public void losEspecialesCuestanMilPaganDoscientosYSinOroLlevanALaTienda() {
        // Row 1 of the specials lacks only slot 4, so one purchase completes it.
        guarda("cuantooro", "eloro", "1000");
        for (int hueco = 1; hueco <= 3; hueco++) {
            guarda("especiales", "coles1" + hueco, "2");
        }
        Activity album = album();
        pulsa(album, R.id.especiales);
        assertEquals(album.getString(R.string.paginaudu), texto(album, R.id.quepagina));
        assertFalse(album.findViewById(R.id.esp13).isClickable());
        compra(album, R.id.esp14, R.string.precioobjesp);
        assertEquals(album.getString(R.string.dosciencoins), textoPopup(R.id.quepasa));
        // 1000 coins, minus the 1000 price, plus the 200 reward leaves 200.
        assertEquals("200", lee("cuantooro", "eloro", ""));
        assertEquals("2", lee("especiales", "coles14", ""));
        assertEquals("2", lee("especiales", "coles1", ""));

        // 200 coins are not enough for a special, so the popup offers the shop and nothing is
        // bought.
        assertNull(pulsa(album, R.id.esp21));
        popupEnPantalla();
        assertEquals(album.getString(R.string.notienedinero), textoPopup(R.id.precio));
        pulsaEnPopup(R.id.btnno);
        assertAbre(Shop.class, siguiente(album));
        // Read with default "1", so an absent key also passes.
        assertEquals("1", lee("especiales", "coles21", "1"));
    }

    @Test
    public void lasCuatroPaginasSeRecorrenYCompranEnSuGrupo() {
        // 500 coins with set 11 slot 2 already owned. The purchase of slot 1 empties the coins
        // without completing set 11, so no reward follows.
        guarda("cuantooro", "eloro", "500");
        guarda("grupotres", "col112", "2");
        Activity album = album();
        assertEquals(album.getString(R.string.paginauno), texto(album, R.id.quepagina));
        assertFalse(visible(album.findViewById(R.id.anterior)));
        pulsa(album, R.id.siguiente);
        assertEquals(album.getString(R.string.colseis), texto(album, R.id.nomcol1));
        assertTrue(visible(album.findViewById(R.id.anterior)));
        assertTrue(album.findViewById(R.id.segundo1).isClickable());
        pulsa(album, R.id.siguiente);
        assertEquals(album.getString(R.string.paginatres), texto(album, R.id.quepagina));
        assertEquals(album.getString(R.string.colonce), texto(album, R.id.nomcol1));
        // Page 3 shows sets 11 to 15; the owned slot 2 of set 11 can no longer be tapped.
        assertFalse(album.findViewById(R.id.segundo1).isClickable());

        compra(album, R.id.primero1, R.string.precioobjeto);
        assertEquals("0", lee("cuantooro", "eloro", ""));
        // Sets 11 to 15 live in "grupotres", as in GanatesoroTest's (set - 1) / 5 rule.
        assertEquals("2", lee("grupotres", "col111", ""));
        assertEquals("2", lee("grupotres", "col112", ""));

        pulsa(album, R.id.siguiente);
        assertEquals(album.getString(R.string.coldieciseis), texto(album, R.id.nomcol1));
        assertFalse(visible(album.findViewById(R.id.siguiente)));
        assertTrue(album.findViewById(R.id.primero1).isClickable());
        // Three taps back from page 4 reach page 1, which hides the back arrow.
        pulsa(album, R.id.anterior);
        pulsa(album, R.id.anterior);
        pulsa(album, R.id.anterior);
        assertEquals(album.getString(R.string.paginauno), texto(album, R.id.quepagina));
        assertFalse(visible(album.findViewById(R.id.anterior)));

        assertAbre(Shop.class, pulsa(album, R.id.shop));
        assertAbre(Home.class, pulsa(album(), R.id.home));
        album = album();
        album.onBackPressed();
        assertAbre(Home.class, siguiente(album));
    }
}
