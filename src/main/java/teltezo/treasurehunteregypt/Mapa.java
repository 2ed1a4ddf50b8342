/*
 * Runs one dig map as a screen. onCreate loads the coin total, the map's state and its dig count
 * from shared preferences, restarts a map marked for a fresh start, and shows progress as
 * "dug/total". Each call to excava checks the map's tool, counts one dig, and then ends the map,
 * opens a minigame or pays one coin. Progress is saved before vete replaces this screen, so the
 * games and Ganatesoro can reopen the map through the number stored under "quemapa". Subclasses
 * only supply the number that indexes the per-map tables.
 */
package teltezo.treasurehunteregypt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A map where the player digs. Mapauno to Mapadiez only say which map they are. Its state is kept
 * in the same files Eligemapa reads: "estadomapW"/"estadoW" (2 finished, 3 start afresh, 4 resume)
 * and "mapaW"/"cuantexcavW" and "terminadoW", W being the map's number in words.
 */
public abstract class Mapa extends Activity {

	/**
	 * Index numero - 1 picks the word used in file and key names, so map 4 uses file "mapacuatro"
	 * with key "cuantexcavcuatro".
	 */
	static final String[] PALABRAS = {"uno", "dos", "tres", "cuatro", "cinco", "seis", "siete",
			"ocho", "nueve", "diez"};
	// Digs of each map, the same totals Eligemapa shows.
	static final int[] EXCAVACIONES = {53, 57, 60, 61, 63, 65, 65, 68, 72, 71};
	// The tool the shop sells for each map, in its order. Maps 1, 9 and 10 need only the shovel.
	static final String[] HERRAMIENTAS = {null, "hacha", "antorcha", "pico", "escalera", "bota",
			"pincel", "buceo", null, null};
	/**
	 * Message ids for faltaherramienta. The 0 entries are never read, because excava only calls it
	 * for maps whose tool is not null.
	 */
	static final int[] FALTAHERRAMIENTA = {0, R.string.faltahacha, R.string.faltaantorcha,
			R.string.faltapico, R.string.faltaescalera, R.string.faltabota, R.string.faltapincel,
			R.string.faltabuceo, 0, 0};
	// Every fifth dig opens one of these games, in turn.
	static final Class<?>[] JUEGOS = {Juegomemory.class, Juegorightchoice.class,
			Juegopassword.class, Juegopiepapirotij.class, Juegogoldenscarab.class};

	/**
	 * Must be 1 to 10; any other value throws ArrayIndexOutOfBoundsException on the table lookups
	 * in onCreate.
	 */
	final int numero;
	String palabra;
	/**
	 * A stored 3 never survives onCreate, since it is rewritten as 4. monedas is read once in
	 * onCreate and then written back whole on each paid dig.
	 */
	int total, estado, excavadas, terminado, monedas;
	TextView oro, cav;
	Button excavar;
	/**
	 * Opened in onCreate; guardaestado and guardaexcavadas assume they are already set.
	 */
	SharedPreferences Estadomapa, Datosmapa, Datosoro;

	protected Mapa(int numero) {
		this.numero = numero;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mapa);
		oro = (TextView) findViewById(R.id.oro);
		cav = (TextView) findViewById(R.id.cav);
		excavar = (Button) findViewById(R.id.excavar);
		palabra = PALABRAS[numero - 1];
		total = EXCAVACIONES[numero - 1];

		// The games and Ganatesoro come back to the map stored here.
		SharedPreferences.Editor editor = getSharedPreferences("mapa", Context.MODE_PRIVATE).edit();
		// clear leaves "quemapa" as the only key in the file. commit writes synchronously, so the
		// value is on disk before any game opens.
		editor.clear();
		editor.putString("quemapa", String.valueOf(numero));
		editor.commit();

		Datosoro = getSharedPreferences("cuantooro", Context.MODE_PRIVATE);
		// Defaults to "0" on the first run; a stored value that is not a number throws
		// NumberFormatException.
		monedas = Integer.parseInt(Datosoro.getString("eloro", "0"));
		oro.setText(String.valueOf(monedas));

		Estadomapa = getSharedPreferences("estadomap" + palabra, Context.MODE_PRIVATE);
		// Map 1 defaults to 3 so it is playable on a first run; the others default to 2, which
		// makes excava ignore them.
		estado = Integer.parseInt(Estadomapa.getString("estado" + palabra, numero == 1 ? "3" : "2"));
		Datosmapa = getSharedPreferences("mapa" + palabra, Context.MODE_PRIVATE);
		excavadas = Integer.parseInt(Datosmapa.getString("cuantexcav" + palabra, "0"));
		terminado = Integer.parseInt(Datosmapa.getString("terminado" + palabra, "1"));
		// Both values are saved, so reopening the map resumes at 0 instead of restarting again.
		// For example, a first run of map 1 saves 0 digs and state 4.
		if (estado == 3) {
			excavadas = 0;
			estado = 4;
			guardaestado();
			guardaexcavadas();
		}
		// A finished map shows its full count, for example "53/53" for map 1.
		if (estado == 2) {
			excavadas = total;
		}
		cav.setText(excavadas + "/" + total);
	}

	/**
	 * Checks the tool before counting, so a missing tool costs no dig. A finished map (estado 2)
	 * does nothing.
	 */
	public void excava(View v) {
		if (estado == 2) {
			return;
		}
		String herramienta = HERRAMIENTAS[numero - 1];
		// A tool counts as owned only when "herramientas" holds "2" under its name; a missing key
		// reads as "1".
		if (herramienta != null && !getSharedPreferences("herramientas", Context.MODE_PRIVATE)
				.getString(herramienta, "1").equals("2")) {
			faltaherramienta();
			return;
		}
		excavadas++;
		cav.setText(excavadas + "/" + total);
		// On the last dig, for example the 53rd on map 1, the count and state are saved before
		// Ganatesoro opens. The return means that dig pays no coin and opens no game.
		if (excavadas == total) {
			terminado = 2;
			guardaexcavadas();
			estado = 2;
			guardaestado();
			SharedPreferences.Editor editor = getSharedPreferences("tipotesoro", Context.MODE_PRIVATE).edit();
			editor.clear();
			editor.putString("tesoro", getString(R.string.especial));
			editor.commit();
			vete(Ganatesoro.class);
			return;
		}
		// Saved before a game replaces this screen, so returning resumes at this count.
		guardaexcavadas();
		if (excavadas % 5 == 0) {
			// Games take turns: dig 5 opens index 0, dig 25 opens index 4 (Juegogoldenscarab), and
			// dig 30 wraps back to index 0. These digs pay no coin.
			vete(JUEGOS[(excavadas / 5 - 1) % JUEGOS.length]);
			return;
		}
		// Every other dig pays one coin; clear leaves "eloro" as the only key in "cuantooro".
		monedas++;
		oro.setText(String.valueOf(monedas));
		SharedPreferences.Editor editor = Datosoro.edit();
		editor.clear();
		editor.putString("eloro", String.valueOf(monedas));
		editor.commit();
	}

	/**
	 * Tells the player which tool this map needs. OK closes the panel, and the coins button opens
	 * the shop.
	 */
	public void faltaherramienta() {
		LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.propiodialog, null);
		// Full-screen popup that reuses the shared dialog layout.
		final PopupWindow pw = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		Button buttonSi = (Button) layout.findViewById(R.id.btnsi);
		Button buttonNo = (Button) layout.findViewById(R.id.btnno);
		((RelativeLayout) layout.findViewById(R.id.relcustom)).setVisibility(View.GONE);
		((RelativeLayout) layout.findViewById(R.id.relestaseguro)).setVisibility(View.VISIBLE);
		((TextView) layout.findViewById(R.id.seguroono)).setText(R.string.losiento);
		((TextView) layout.findViewById(R.id.precio)).setText(FALTAHERRAMIENTA[numero - 1]);
		// The yes button becomes a plain OK, and the no button shows only the coins image.
		buttonSi.setBackgroundResource(R.drawable.cuadradonormal);
		buttonSi.setText(R.string.ok);
		buttonNo.setBackgroundResource(R.drawable.mascoins);
		buttonNo.setText("");
		buttonSi.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				pw.dismiss();
			}
		});
		buttonNo.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// The popup is dismissed before this screen finishes.
				pw.dismiss();
				vete(Shop.class);
			}
		});
		pw.showAsDropDown(buttonSi, 0, 0);
	}

	public void guardaestado() {
		SharedPreferences.Editor editor = Estadomapa.edit();
		editor.clear();
		editor.putString("estado" + palabra, String.valueOf(estado));
		editor.commit();
	}

	/**
	 * Both keys are written together because clear would drop whichever one was not rewritten.
	 */
	public void guardaexcavadas() {
		SharedPreferences.Editor editor = Datosmapa.edit();
		editor.clear();
		editor.putString("cuantexcav" + palabra, String.valueOf(excavadas));
		editor.putString("terminado" + palabra, String.valueOf(terminado));
		editor.commit();
	}

	/**
	 * The map finishes itself, so a return comes through a fresh onCreate that rereads the saved
	 * state.
	 */
	public void vete(Class<?> pantalla) {
		startActivity(new Intent(this, pantalla));
		finish();
	}

	/**
	 * Back leads to the map list, not to the previous screen.
	 */
	@Override
	public void onBackPressed() {
		vete(Eligemapa.class);
	}
}
