/*
 * Walks the player through four tutorial images shown as the background of a single button, with
 * each tap moving to the next image. After the fourth image a preference flag is checked: on the
 * first completion, 20 coins are added to the stored gold, the flag is saved, and a full-screen
 * popup announces the reward. Otherwise the app goes straight back to Home. Every exit, including
 * the back key, passes through ahome, which opens Home and finishes this activity.
 */
package teltezo.treasurehunteregypt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Tutorial extends Activity {
	/**
	 * cual holds the image currently shown, from 1 to 4.
	 */
	int cual, tut, x, y, monedas;
	Button btntutorial;
	SharedPreferences Datosoro, Datostutorial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tutorial);
		btntutorial = (Button) findViewById(R.id.btntutorial);
		btntutorial.setBackgroundDrawable(null);
		btntutorial.setBackgroundResource(R.drawable.tutorial1);
		cual = 1;
	}

	/**
	 * At images 1 to 3 a tap swaps the background and advances cual; at image 4 it decides whether
	 * to reward.
	 */
	public void siguiente(View v) {
		if (cual == 1) {
			btntutorial.setBackgroundDrawable(null);
			btntutorial.setBackgroundResource(R.drawable.tutorial2);
			cual = 2;
		} else {
			if (cual == 2) {
				btntutorial.setBackgroundDrawable(null);
				btntutorial.setBackgroundResource(R.drawable.tutorial3);
				cual = 3;
			} else {
				if (cual == 3) {
					btntutorial.setBackgroundDrawable(null);
					btntutorial.setBackgroundResource(R.drawable.tutorial4);
					cual = 4;
				} else {
					if (cual == 4) {
						
						Datostutorial = getSharedPreferences("tutorial",
								Context.MODE_PRIVATE);
						// The flag is stored as a string, and a missing key parses as 1, so a
						// first run counts as not yet seen.
						tut = Integer.parseInt(Datostutorial.getString("tuto",
								"1"));
						if (tut == 2) {
							ahome();  // Este dialog solo se muestra una vez
						} else {
							tut = 2;
							Datosoro = getSharedPreferences("cuantooro",
									Context.MODE_PRIVATE);
							x = Integer.parseInt(Datosoro.getString("eloro",
									"0"));
							y = 20; // monedas que ganas.
							// For example, with stored gold "35", x is 35 and monedas becomes 55.
							monedas = x + y;
							// Both saves use the preference objects assigned just above, so these
							// calls must stay after those assignments.
							guardaoro();
							guardatutvisto();
							saledialog();
						}
					}
				}
			}
		}

	}

	public void saledialog() {
		// Un dialog - Popup - muy guay.
		LayoutInflater layoutInflaterBtn = (LayoutInflater) getBaseContext()
				.getSystemService(LAYOUT_INFLATER_SERVICE);
		final View pView = layoutInflaterBtn.inflate(R.layout.propiodialog,
				null);
		final PopupWindow pw = new PopupWindow(pView,
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);

		final TextView quepasa = (TextView) pView
				.findViewById(R.id.quepasa);
		Button acepto = (Button) pView.findViewById(R.id.btncancel);

		RelativeLayout ganacustom = (RelativeLayout) pView
				.findViewById(R.id.relcustom);
		RelativeLayout estaseguro = (RelativeLayout) pView
				.findViewById(R.id.relestaseguro);
		ganacustom.setVisibility(View.VISIBLE);
		estaseguro.setVisibility(View.GONE);
		ganacustom.setBackgroundDrawable(null);
		ganacustom.setBackgroundResource(R.drawable.imgganaoro);
		quepasa.setVisibility(View.VISIBLE);

		// Shows y, the reward, so this popup must only open after siguiente has set it.
		quepasa.setText("+" + y + " " + getString(R.string.estasmonedas));
		acepto.setText(R.string.ok);

		acepto.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				pw.dismiss();
				ahome();
			} // onclick
		});

		pw.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
	}

	public void guardaoro() {

		String eloro = Integer.toString(monedas);
		SharedPreferences.Editor editor = Datosoro.edit();
		// clear removes every other key in the cuantooro file, leaving only the gold total.
		editor.clear();
		editor.putString("eloro", eloro);
		editor.commit();

	} // guardar oro

	public void guardatutvisto() {

		String tuto = String.valueOf(tut);
		SharedPreferences.Editor editor = Datostutorial.edit();
		// clear likewise leaves only the tuto key in the tutorial file.
		editor.clear();
		editor.putString("tuto", tuto);
		editor.commit();

	} // guardar tut

	public void ahome() {
		Intent aa = new Intent(this, Home.class);
		startActivity(aa);
		this.finish();
		// Dropping the background after finish releases the tutorial image held by the button.
		liberarmemoria();
	}

	/**
	 * The back key skips any remaining images and the reward.
	 */
	@Override
	public void onBackPressed() {
		ahome();
	}
	
	public void liberarmemoria()
	{
		btntutorial.setBackgroundDrawable(null);
	}

} // class
