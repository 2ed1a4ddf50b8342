/*
 * Runs the map-selection screen for ten treasure maps, reading the player's gold and each map's
 * saved state from SharedPreferences and drawing each map's button image and excavation label from
 * them. onCreate loads everything once into fields, locks maps whose predecessor is unfinished,
 * then starts the menu music. Each playX click handler either launches that map's activity or
 * records the chosen map in quemapa and comprarepite and opens a confirmation popup through
 * compramapa. Confirming in the popup deducts any price, writes the new gold and map state back
 * through the guardaestadoX methods, and redraws that map's button. Every exit path goes through
 * liberarmemoria, which stops the music and strips the screen's texts and backgrounds.
 */
package teltezo.treasurehunteregypt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Eligemapa extends Activity {

	/**
	 * The cav labels show "excavated/total" per map, and oro shows the gold balance; compramapa
	 * parses oro's text as the current balance, so oro must always hold a plain decimal integer.
	 */
	TextView mapas,lamoneda,oro,nom1,nom2,nom3,nom4,nom5,nom6,nom7,nom8,nom9,nom10,cav1,cav2,cav3,cav4,cav5,cav6,cav7,cav8,cav9,cav10;
	LinearLayout mapa1,mapa2,mapa3,mapa4,mapa5,mapa6,mapa7,mapa8,mapa9,mapa10;
	/**
	 * One preferences file per map holds that map's state string; onCreate reads it and the
	 * matching guardaestadoX method writes it back under the same key.
	 */
	SharedPreferences Estadomapauno,Estadomapados,Estadomapatres,Estadomapacuatro,Estadomapacinco,Estadomapaseis,Estadomapasiete,Estadomapaocho,Estadomapanueve,Estadomapadiez;
	/**
	 * Map states use the codes in the comments below (2 pending purchase or repeat, 3 start over,
	 * 4 resume); map 1 defaults to 3 and maps 2 to 10 default to 2.
	 */
	int estadoun,estadodo,estadotre,estadocuatr,estadocinc,estadosei,estadosiet,estadooch,estadonuev,estadodie;
	/**
	 * terminadoX is 1 while map X is unfinished and 2 once finished; excavX is the saved
	 * excavation count, shown only when that map's state is 4.
	 */
	int terminadoun,terminadodo,terminadotre,terminadocuatr,terminadocinc,terminadosei,terminadosiet,terminadooch,terminadonuev,terminadodie,excavuno,excavdos,excavtres,excavcuatro,excavcinco,excavseis,excavsiete,excavocho,excavnueve,excavdiez;
	SharedPreferences Datosmapauno,Datosmapados,Datosmapatres,Datosmapacuatro,Datosmapacinco,Datosmapaseis,Datosmapasiete,Datosmapaocho,Datosmapanueve,Datosmapadiez;
	/**
	 * Holds the gold balance as a string under the key "eloro".
	 */
	SharedPreferences Datosoro;
	Button jugar1,jugar2,jugar3,jugar4,jugar5,jugar6,jugar7,jugar8,jugar9,jugar10;
	/**
	 * x is the balance parsed from oro, y the price, monedas the balance after paying, quemapa the
	 * chosen map (1 to 10), comprarepite 1 for buy and 2 for repeat; playX sets quemapa and
	 * comprarepite before compramapa, and the popup listener reads all of them later, when the
	 * player confirms.
	 */
	int monedas,x,y,quemapa,comprarepite;
	/**
	 * Menu music player, created in lamusica and released in onPause and liberarmemoria.
	 */
	MediaPlayer mpmusica;
	SharedPreferences Datosmusicasonido;
	
    /**
     * Binds the views first, because every later step writes into them: gold, then map states,
     * then progress and completion flags, then locking, button images, and finally the music.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eligemapa);
        
        mapas=(TextView) findViewById(R.id.mapas);
        lamoneda=(TextView) findViewById(R.id.lamoneda);
        oro=(TextView) findViewById(R.id.oro);
        
        cav1=(TextView) findViewById(R.id.cav1);
        cav2=(TextView) findViewById(R.id.cav2);
        cav3=(TextView) findViewById(R.id.cav3);
        cav4=(TextView) findViewById(R.id.cav4);
        cav5=(TextView) findViewById(R.id.cav5);
        cav6=(TextView) findViewById(R.id.cav6);
        cav7=(TextView) findViewById(R.id.cav7);
        cav8=(TextView) findViewById(R.id.cav8);
        cav9=(TextView) findViewById(R.id.cav9);
        cav10=(TextView) findViewById(R.id.cav10);
        
        nom1=(TextView) findViewById(R.id.nom1);
        nom2=(TextView) findViewById(R.id.nom2);
        nom3=(TextView) findViewById(R.id.nom3);
        nom4=(TextView) findViewById(R.id.nom4);
        nom5=(TextView) findViewById(R.id.nom5);
        nom6=(TextView) findViewById(R.id.nom6);
        nom7=(TextView) findViewById(R.id.nom7);
        nom8=(TextView) findViewById(R.id.nom8);
        nom9=(TextView) findViewById(R.id.nom9);
        nom10=(TextView) findViewById(R.id.nom10);
        
        jugar1=(Button) findViewById(R.id.jugar1);
        jugar2=(Button) findViewById(R.id.jugar2);
        jugar3=(Button) findViewById(R.id.jugar3);
        jugar4=(Button) findViewById(R.id.jugar4);
        jugar5=(Button) findViewById(R.id.jugar5);
        jugar6=(Button) findViewById(R.id.jugar6);
        jugar7=(Button) findViewById(R.id.jugar7);
        jugar8=(Button) findViewById(R.id.jugar8);
        jugar9=(Button) findViewById(R.id.jugar9);
        jugar10=(Button) findViewById(R.id.jugar10);
        
        mapa1=(LinearLayout) findViewById(R.id.mapa1);
        mapa2=(LinearLayout) findViewById(R.id.mapa2);
        mapa3=(LinearLayout) findViewById(R.id.mapa3);
        mapa4=(LinearLayout) findViewById(R.id.mapa4);
        mapa5=(LinearLayout) findViewById(R.id.mapa5);
        mapa6=(LinearLayout) findViewById(R.id.mapa6);
        mapa7=(LinearLayout) findViewById(R.id.mapa7);
        mapa8=(LinearLayout) findViewById(R.id.mapa8);
        mapa9=(LinearLayout) findViewById(R.id.mapa9);
        mapa10=(LinearLayout) findViewById(R.id.mapa10);
        
        // An empty stored value means no gold has ever been saved, so the zero string resource is
        // shown instead of a blank label.
        Datosoro=getSharedPreferences("cuantooro",Context.MODE_PRIVATE);
		String cuantooro=Datosoro.getString("eloro", "");
 		if (cuantooro=="")
 		{
 			oro.setText(R.string.numerocero);
 		}
 		else
 		{
 			oro.setText(cuantooro);
 		}
 		
		Estadomapauno=getSharedPreferences("estadomapuno",Context.MODE_PRIVATE);
 		// Map 1 defaults to state 3 so it is playable on a first run with nothing saved; the other
 		// maps default to 2 and must be bought.
 		String elestado = Estadomapauno.getString("estadouno","3");
 		estadoun=Integer.parseInt(elestado);
		//2 = Pendiente de comprar o repetir
		//3 = Volver a empezar
		//4 = Reanudar partida
		Estadomapados=getSharedPreferences("estadomapdos",Context.MODE_PRIVATE);
 		 elestado = Estadomapados.getString("estadodos","2");
 		estadodo=Integer.parseInt(elestado);
		Estadomapatres=getSharedPreferences("estadomaptres",Context.MODE_PRIVATE);
 		 elestado = Estadomapatres.getString("estadotres","2");
 		estadotre=Integer.parseInt(elestado);
		Estadomapacuatro=getSharedPreferences("estadomapcuatro",Context.MODE_PRIVATE);
 		 elestado = Estadomapacuatro.getString("estadocuatro","2");
 		estadocuatr=Integer.parseInt(elestado);
		Estadomapacinco=getSharedPreferences("estadomapcinco",Context.MODE_PRIVATE);
 		 elestado = Estadomapacinco.getString("estadocinco","2");
 		estadocinc=Integer.parseInt(elestado);
		Estadomapaseis=getSharedPreferences("estadomapseis",Context.MODE_PRIVATE);
 		 elestado = Estadomapaseis.getString("estadoseis","2");
 		estadosei=Integer.parseInt(elestado);
		Estadomapasiete=getSharedPreferences("estadomapsiete",Context.MODE_PRIVATE);
 		 elestado = Estadomapasiete.getString("estadosiete","2");
 		estadosiet=Integer.parseInt(elestado);
		Estadomapaocho=getSharedPreferences("estadomapocho",Context.MODE_PRIVATE);
 		 elestado = Estadomapaocho.getString("estadoocho","2");
 		estadooch=Integer.parseInt(elestado);
		Estadomapanueve=getSharedPreferences("estadomapnueve",Context.MODE_PRIVATE);
 		 elestado = Estadomapanueve.getString("estadonueve","2");
 		estadonuev=Integer.parseInt(elestado);
		Estadomapadiez=getSharedPreferences("estadomapdiez",Context.MODE_PRIVATE);
 		 elestado = Estadomapadiez.getString("estadodiez","2");
 		estadodie=Integer.parseInt(elestado);
 		
		Datosmapauno=getSharedPreferences("mapauno",Context.MODE_PRIVATE);
 		// With nothing saved, a map counts as 0 excavations and unfinished (1); Integer.parseInt
 		// throws NumberFormatException if a stored value is not an integer.
 		String cuantexcav = Datosmapauno.getString("cuantexcavuno","0");
 		String completado = Datosmapauno.getString("terminadouno","1");
 		excavuno=Integer.parseInt(cuantexcav);
 		terminadoun=Integer.parseInt(completado);
 		//terminadouno indica si el mapa se ha terminado ( 1 =no y 2=si ); mientras sea 1 el siguiente sigue bloqueado

		Datosmapados=getSharedPreferences("mapados",Context.MODE_PRIVATE);
 		 cuantexcav = Datosmapados.getString("cuantexcavdos","0");
 		 completado = Datosmapados.getString("terminadodos","1");
 		excavdos=Integer.parseInt(cuantexcav);
 		terminadodo=Integer.parseInt(completado);

		Datosmapatres=getSharedPreferences("mapatres",Context.MODE_PRIVATE);
 		 cuantexcav = Datosmapatres.getString("cuantexcavtres","0");
 		 completado = Datosmapatres.getString("terminadotres","1");
 		excavtres=Integer.parseInt(cuantexcav);
 		terminadotre=Integer.parseInt(completado);

		Datosmapacuatro=getSharedPreferences("mapacuatro",Context.MODE_PRIVATE);
 		 cuantexcav = Datosmapacuatro.getString("cuantexcavcuatro","0");
 		 completado = Datosmapacuatro.getString("terminadocuatro","1");
 		excavcuatro=Integer.parseInt(cuantexcav);
 		terminadocuatr=Integer.parseInt(completado);

		Datosmapacinco=getSharedPreferences("mapacinco",Context.MODE_PRIVATE);
		 cuantexcav = Datosmapacinco.getString("cuantexcavcinco","0");
		 completado = Datosmapacinco.getString("terminadocinco","1");
		excavcinco=Integer.parseInt(cuantexcav);
		terminadocinc=Integer.parseInt(completado);

		Datosmapaseis=getSharedPreferences("mapaseis",Context.MODE_PRIVATE);
		 cuantexcav = Datosmapaseis.getString("cuantexcavseis","0");
		 completado = Datosmapaseis.getString("terminadoseis","1");
		excavseis=Integer.parseInt(cuantexcav);
		terminadosei=Integer.parseInt(completado);

		Datosmapasiete=getSharedPreferences("mapasiete",Context.MODE_PRIVATE);
		 cuantexcav = Datosmapasiete.getString("cuantexcavsiete","0");
		 completado = Datosmapasiete.getString("terminadosiete","1");
		excavsiete=Integer.parseInt(cuantexcav);
		terminadosiet=Integer.parseInt(completado);

		Datosmapaocho=getSharedPreferences("mapaocho",Context.MODE_PRIVATE);
		 cuantexcav = Datosmapaocho.getString("cuantexcavocho","0");
		 completado = Datosmapaocho.getString("terminadoocho","1");
		excavocho=Integer.parseInt(cuantexcav);
		terminadooch=Integer.parseInt(completado);

		Datosmapanueve=getSharedPreferences("mapanueve",Context.MODE_PRIVATE);
		 cuantexcav = Datosmapanueve.getString("cuantexcavnueve","0");
		 completado = Datosmapanueve.getString("terminadonueve","1");
		excavnueve=Integer.parseInt(cuantexcav);
		terminadonuev=Integer.parseInt(completado);

		Datosmapadiez=getSharedPreferences("mapadiez",Context.MODE_PRIVATE);
		 cuantexcav = Datosmapadiez.getString("cuantexcavdiez","0");
		 completado = Datosmapadiez.getString("terminadodiez","1");
		excavdiez=Integer.parseInt(cuantexcav);
		terminadodie=Integer.parseInt(completado);

		// Chains the maps: map N+1 is made non-clickable while map N is unfinished. Map 1 is never
		// locked here; the setClickable(true) calls after a purchase reopen a map.
		if (terminadoun==1)
		{
			jugar2.setClickable(false);
		}
		if (terminadodo==1)
		{
			jugar3.setClickable(false);
		}
		if (terminadotre==1)
		{
			jugar4.setClickable(false);
		}
		if (terminadocuatr==1)
		{
			jugar5.setClickable(false);
		}
		if (terminadocinc==1)
		{
			jugar6.setClickable(false);
		}
		if (terminadosei==1)
		{
			jugar7.setClickable(false);
		}
		if (terminadosiet==1)
		{
			jugar8.setClickable(false);
		}
		if (terminadooch==1)
		{
			jugar9.setClickable(false);
		}
		if (terminadonuev==1)
		{
			jugar10.setClickable(false);
		}
		
		//terminadoun = SIGNIFICA QUE SE HA ACABADO DEL TODO EN UNA VUELTA SIN MORIR
		//terminadoun = 1 - significa que no se ha acabado, 2=se ha acabado maximas monedas + repetir
		if (estadoun==2 && terminadoun==2)
		{
			jugar1.setBackgroundDrawable(null);
			jugar1.setBackgroundResource(R.drawable.digrepetir);
			cav1.setText("53/53");
		}
		if (estadoun==3)
		{
			jugar1.setBackgroundDrawable(null);
			jugar1.setBackgroundResource(R.drawable.dig);
			cav1.setText("0/53");
		}
		if (estadoun==4)
		{
			jugar1.setBackgroundDrawable(null);
			jugar1.setBackgroundResource(R.drawable.dig);
			cav1.setText(excavuno+"/53");
		}

		// Only map 2 gets the dedicated locked image; from map 3 on, an unfinished predecessor
		// leaves the layout's default background.
		if (terminadoun==1)
		{
			jugar2.setBackgroundDrawable(null);
			jugar2.setBackgroundResource(R.drawable.digbloqueado);
			jugar2.setClickable(false);
		}

		// Map 2 is drawn only once map 1 is finished; the buy image's price of 20 matches y = 20
		// in compramapa, and a finished map 2 in state 2 shows the repeat image with 57/57.
		if (terminadoun==2)
		{
			if (estadodo==2)
			{
				if (terminadodo==1)
				{
					jugar2.setBackgroundDrawable(null);
					jugar2.setBackgroundResource(R.drawable.digbuy20);
				}
				if (terminadodo==2)
				{
					jugar2.setBackgroundDrawable(null);
					jugar2.setBackgroundResource(R.drawable.digrepetir);
					cav2.setText("57/57");
				}
			}
			if (estadodo==3)
			{
				jugar2.setBackgroundDrawable(null);
				jugar2.setBackgroundResource(R.drawable.dig);
				cav2.setText("0/57");
			}
			if (estadodo==4)
			{
				jugar2.setBackgroundDrawable(null);
				jugar2.setBackgroundResource(R.drawable.dig);
				cav2.setText(excavdos+"/57");
			}
		}

		// The same three-state pattern repeats for every following map, gated on the previous
		// map's terminado; each buy image's amount (30, 50, 60, 75, 90, 110, 125, 150) matches
		// that map's row in compramapa's price table.
		if (terminadodo==2)
		{
			if (estadotre==2)
			{
				if (terminadotre==1)
				{
					jugar3.setBackgroundDrawable(null);
					jugar3.setBackgroundResource(R.drawable.digbuy30);
				}
				if (terminadotre==2)
				{
					jugar3.setBackgroundDrawable(null);
					jugar3.setBackgroundResource(R.drawable.digrepetir);
					cav3.setText("60/60");
				}
			}
			if (estadotre==3)
			{
				jugar3.setBackgroundDrawable(null);
				jugar3.setBackgroundResource(R.drawable.dig);
				cav3.setText("0/60");
			}
			if (estadotre==4)
			{
				jugar3.setBackgroundDrawable(null);
				jugar3.setBackgroundResource(R.drawable.dig);
				cav3.setText(excavtres+"/60");
			}
		}

		// Map 4 totals 61 cells; the same total appears in the resume, start-over and repeat
		// labels and in the reset label written after confirming.
		if (terminadotre==2)
		{
			if (estadocuatr==2)
			{
				if (terminadocuatr==1)
				{
					jugar4.setBackgroundDrawable(null);
					jugar4.setBackgroundResource(R.drawable.digbuy50);
				}
				if (terminadocuatr==2)
				{
					jugar4.setBackgroundDrawable(null);
					jugar4.setBackgroundResource(R.drawable.digrepetir);
					cav4.setText("61/61");
				}
			}
			if (estadocuatr==3)
			{
				jugar4.setBackgroundDrawable(null);
				jugar4.setBackgroundResource(R.drawable.dig);
				cav4.setText("0/61");
			}
			if (estadocuatr==4)
			{
				jugar4.setBackgroundDrawable(null);
				jugar4.setBackgroundResource(R.drawable.dig);
				cav4.setText(excavcuatro+"/61");
			}
		}

		if (terminadocuatr==2)
		{
			if (estadocinc==2)
			{
				if (terminadocinc==1)
				{
					jugar5.setBackgroundDrawable(null);
					jugar5.setBackgroundResource(R.drawable.digbuy60);
				}
				if (terminadocinc==2)
				{
					jugar5.setBackgroundDrawable(null);
					jugar5.setBackgroundResource(R.drawable.digrepetir);
					cav5.setText("63/63");
				}
			}
			if (estadocinc==3)
			{
				jugar5.setBackgroundDrawable(null);
				jugar5.setBackgroundResource(R.drawable.dig);
				cav5.setText("0/63");
			}
			if (estadocinc==4)
			{
				jugar5.setBackgroundDrawable(null);
				jugar5.setBackgroundResource(R.drawable.dig);
				cav5.setText(excavcinco+"/63");
			}
		}

		if (terminadocinc==2)
		{
			if (estadosei==2)
			{
				if (terminadosei==1)
				{
					jugar6.setBackgroundDrawable(null);
					jugar6.setBackgroundResource(R.drawable.digbuy75);
				}
				if (terminadosei==2)
				{
					jugar6.setBackgroundDrawable(null);
					jugar6.setBackgroundResource(R.drawable.digrepetir);
					cav6.setText("65/65");
				}
			}
			if (estadosei==3)
			{
				jugar6.setBackgroundDrawable(null);
				jugar6.setBackgroundResource(R.drawable.dig);
				cav6.setText("0/65");
			}
			if (estadosei==4)
			{
				jugar6.setBackgroundDrawable(null);
				jugar6.setBackgroundResource(R.drawable.dig);
				cav6.setText(excavseis+"/65");
			}
		}

		// Map 7 uses the same total of 65 as map 6.
		if (terminadosei==2)
		{
			if (estadosiet==2)
			{
				if (terminadosiet==1)
				{
					jugar7.setBackgroundDrawable(null);
					jugar7.setBackgroundResource(R.drawable.digbuy90);
				}
				if (terminadosiet==2)
				{
					jugar7.setBackgroundDrawable(null);
					jugar7.setBackgroundResource(R.drawable.digrepetir);
					cav7.setText("65/65");
				}
			}
			if (estadosiet==3)
			{
				jugar7.setBackgroundDrawable(null);
				jugar7.setBackgroundResource(R.drawable.dig);
				cav7.setText("0/65");
			}
			if (estadosiet==4)
			{
				jugar7.setBackgroundDrawable(null);
				jugar7.setBackgroundResource(R.drawable.dig);
				cav7.setText(excavsiete+"/65");
			}
		}

		if (terminadosiet==2)
		{
			if (estadooch==2)
			{
				if (terminadooch==1)
				{
					jugar8.setBackgroundDrawable(null);
					jugar8.setBackgroundResource(R.drawable.digbuy110);
				}
				if (terminadooch==2)
				{
					jugar8.setBackgroundDrawable(null);
					jugar8.setBackgroundResource(R.drawable.digrepetir);
					cav8.setText("68/68");
				}
			}
			if (estadooch==3)
			{
				jugar8.setBackgroundDrawable(null);
				jugar8.setBackgroundResource(R.drawable.dig);
				cav8.setText("0/68");
			}
			if (estadooch==4)
			{
				jugar8.setBackgroundDrawable(null);
				jugar8.setBackgroundResource(R.drawable.dig);
				cav8.setText(excavocho+"/68");
			}
		}

		if (terminadooch==2)
		{
			if (estadonuev==2)
			{
				if (terminadonuev==1)
				{
					jugar9.setBackgroundDrawable(null);
					jugar9.setBackgroundResource(R.drawable.digbuy125);
				}
				if (terminadonuev==2)
				{
					jugar9.setBackgroundDrawable(null);
					jugar9.setBackgroundResource(R.drawable.digrepetir);
					cav9.setText("72/72");
				}
			}
			if (estadonuev==3)
			{
				jugar9.setBackgroundDrawable(null);
				jugar9.setBackgroundResource(R.drawable.dig);
				cav9.setText("0/72");
			}
			if (estadonuev==4)
			{
				jugar9.setBackgroundDrawable(null);
				jugar9.setBackgroundResource(R.drawable.dig);
				cav9.setText(excavnueve+"/72");
			}
		}

		// Last map, total 71 and price 150; nothing further is chained after it.
		if (terminadonuev==2)
		{
			if (estadodie==2)
			{
				if (terminadodie==1)
				{
					jugar10.setBackgroundDrawable(null);
					jugar10.setBackgroundResource(R.drawable.digbuy150);
				}
				if (terminadodie==2)
				{
					jugar10.setBackgroundDrawable(null);
					jugar10.setBackgroundResource(R.drawable.digrepetir);
					cav10.setText("71/71");
				}
			}
			if (estadodie==3)
			{
				jugar10.setBackgroundDrawable(null);
				jugar10.setBackgroundResource(R.drawable.dig);
				cav10.setText("0/71");
			}
			if (estadodie==4)
			{
				jugar10.setBackgroundDrawable(null);
				jugar10.setBackgroundResource(R.drawable.dig);
				cav10.setText(excavdiez+"/71");
			}
		}
		
		// Music starts only after the screen is fully drawn; onResume calls lamusica again right
		// after onCreate.
		lamusica();
    }
    
    /**
     * Reads the music flag, which defaults to "1" (on); any other stored number leaves music off.
     * Releasing the old player before creating a new one keeps the onCreate and onResume calls
     * from leaving two players running.
     */
    public void lamusica()
    {
    	Datosmusicasonido=getSharedPreferences("musicaysonido",Context.MODE_PRIVATE);
    	String lamusicaEs = Datosmusicasonido.getString("lamusica","1");
    	int lamusicabien = Integer.parseInt(lamusicaEs);
    	if (lamusicabien==1)
    	{
    		if(mpmusica!=null)
			{
				mpmusica.release();
			}
    		mpmusica=MediaPlayer.create(this,R.raw.musicamenu);
    		mpmusica.setLooping(true);
			mpmusica.start();
    	}
    }
    
    /**
     * Map 1 is never bought. State 2 opens the free repeat popup only when terminado is 2, and
     * state 2 with terminado 1 does nothing. States 3 and 4 launch the map, which handles
     * start-over versus resume itself.
     */
    public void playuno(View square) {
    	quemapa=1;
    	if (estadoun==2)
    	{
    		if (terminadoun==2)
    		{
    			comprarepite = 2;
    			compramapa();
    		}
    	}
    	else
    	{
    		// Starts the map, closes this screen so Back does not return here, then releases the
    		// music and view resources.
    		startActivity(new Intent(Eligemapa.this, Mapauno.class));
    		Eligemapa.this.finish();
    		liberarmemoria();
    	}
    }
    /**
     * For maps 2 to 10, state 2 leads to the popup: comprarepite 1 (unfinished, costs gold) or 2
     * (finished, free repeat). Any other state launches the map. The setClickable(false) calls in
     * onCreate keep locked maps from reaching here.
     */
    public void playdos(View square) {
    	quemapa=2;
    	if (estadodo==2)
    	{
			if (terminadodo==1)
			{
				comprarepite = 1;
				compramapa();
			}
			if (terminadodo==2)
			{
				comprarepite = 2;
				compramapa();
			}
		}
    	else
    	{
    		startActivity(new Intent(Eligemapa.this, Mapados.class));
    		Eligemapa.this.finish();
    		liberarmemoria();
    	}
    }
    /**
     * quemapa = 3 selects the price of 30 in compramapa and the map-3 branch in the popup
     * listener.
     */
    public void playtres(View square) {
    	quemapa=3;
    	if (estadotre==2)
    	{
			if (terminadotre==1)
			{
				comprarepite = 1;
				compramapa();
			}
			if (terminadotre==2)
			{
				comprarepite = 2;
				compramapa();
			}
		}
    	else
    	{
    		startActivity(new Intent(Eligemapa.this, Mapatres.class));
    		Eligemapa.this.finish();
    		liberarmemoria();
    	}
    }
    
    
    
    /**
     * Same flow for map 4, priced at 50.
     */
    public void playcuatro(View square) {
    	quemapa=4;
    	if (estadocuatr==2)
    	{
			if (terminadocuatr==1)
			{
				comprarepite = 1;
				compramapa();
			}
			if (terminadocuatr==2)
			{
				comprarepite = 2;
				compramapa();
			}
		}
    	else
    	{
    		startActivity(new Intent(Eligemapa.this, Mapacuatro.class));
    		Eligemapa.this.finish();
    		liberarmemoria();
    	}
    }
    /**
     * Same flow for map 5, priced at 60.
     */
    public void playcinco(View square) {
    	quemapa=5;
    	if (estadocinc==2)
    	{
			if (terminadocinc==1)
			{
				comprarepite = 1;
				compramapa();
			}
			if (terminadocinc==2)
			{
				comprarepite = 2;
				compramapa();
			}
		}
    	else
    	{
    		startActivity(new Intent(Eligemapa.this, Mapacinco.class));
    		Eligemapa.this.finish();
    		liberarmemoria();
    	}
    }
    /**
     * Same flow for map 6, priced at 75.
     */
    public void playseis(View square) {
    	quemapa=6;
    	if (estadosei==2)
    	{
			if (terminadosei==1)
			{
				comprarepite = 1;
				compramapa();
			}
			if (terminadosei==2)
			{
				comprarepite = 2;
				compramapa();
			}
		}
    	else
    	{
    		startActivity(new Intent(Eligemapa.this, Mapaseis.class));
    		Eligemapa.this.finish();
    		liberarmemoria();
    	}
    }
    
    /**
     * Same flow for map 7, priced at 90.
     */
    public void playsiete(View square) {
    	quemapa=7;
    	if (estadosiet==2)
    	{
			if (terminadosiet==1)
			{
				comprarepite = 1;
				compramapa();
			}
			if (terminadosiet==2)
			{
				comprarepite = 2;
				compramapa();
			}
		}
    	else
    	{
    		startActivity(new Intent(Eligemapa.this, Mapasiete.class));
    		Eligemapa.this.finish();
    		liberarmemoria();
    	}
    }
    /**
     * Same flow for map 8, priced at 110.
     */
    public void playocho(View square) {
    	quemapa=8;
    	if (estadooch==2)
    	{
			if (terminadooch==1)
			{
				comprarepite = 1;
				compramapa();
			}
			if (terminadooch==2)
			{
				comprarepite = 2;
				compramapa();
			}
		}
    	else
    	{
    		startActivity(new Intent(Eligemapa.this, Mapaocho.class));
    		Eligemapa.this.finish();
    		liberarmemoria();
    	}
    }
    /**
     * Same flow for map 9, priced at 125.
     */
    public void playnueve(View square) {
    	quemapa=9;
    	if (estadonuev==2)
    	{
			if (terminadonuev==1)
			{
				comprarepite = 1;
				compramapa();
			}
			if (terminadonuev==2)
			{
				comprarepite = 2;
				compramapa();
			}
		}
    	else
    	{
    		startActivity(new Intent(Eligemapa.this, Mapanueve.class));
    		Eligemapa.this.finish();
    		liberarmemoria();
    	}
    }
    /**
     * Same flow for map 10, priced at 150.
     */
    public void playdiez(View square) {
    	quemapa=10;
    	if (estadodie==2)
    	{
			if (terminadodie==1)
			{
				comprarepite = 1;
				compramapa();
			}
			if (terminadodie==2)
			{
				comprarepite = 2;
				compramapa();
			}
		}
    	else
    	{
    		startActivity(new Intent(Eligemapa.this, Mapadiez.class));
    		Eligemapa.this.finish();
    		liberarmemoria();
    	}
    }
    
    
    
    
    
    
    
    
    
    
    
    /**
     * Prices the chosen map and opens either a confirm popup or the not-enough-gold popup.
     * Example: gold 45 and map 3 gives y = 30; 45 >= 30, so the popup offers "30 coins", and
     * confirming stores 15. Gold 25 for map 4 (y = 50) goes to nohaydinero.
     */
    public void compramapa() {
		
		// The balance comes from the label rather than the preferences, so it reflects a purchase
		// already made earlier on this screen; a non-numeric label makes parseInt throw.
		x=Integer.parseInt(oro.getText().toString());
		if (comprarepite==1) {
			if (quemapa==1)
			{
				y=0;	
			}
			if (quemapa==2)
			{
				y=20;	
			}
			if (quemapa==3)
			{
				y=30;	
			}
			if (quemapa==4)
			{
				y=50;	
			}
			if (quemapa==5)
			{
				y=60;	
			}
			if (quemapa==6)
			{
				y=75;	
			}
			if (quemapa==7)
			{
				y=90;	
			}
			if (quemapa==8)
			{
				y=110;	
			}
			if (quemapa==9)
			{
				y=125;	
			}
			if (quemapa==10)
			{
				y=150;	
			}
		}
		
		// A repeat is free, so y = 0 and the check below passes for any non-negative balance.
		if (comprarepite==2) {
				y=0;	
		}
			
		if (x>=y) {

        LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.propiodialog, null);
        // A full-screen popup reusing the shared dialog layout; hiding relcustom and showing
        // relestaseguro selects its yes/no confirmation variant.
        final PopupWindow pw = new PopupWindow(layout,ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        Button buttonSi = (Button)layout.findViewById(R.id.btnsi);
        Button buttonNo = (Button)layout.findViewById(R.id.btnno); 
        TextView seguroono=(TextView) layout.findViewById(R.id.seguroono);
		TextView precio=(TextView) layout.findViewById(R.id.precio);
		RelativeLayout relcustom=(RelativeLayout) layout.findViewById(R.id.relcustom);
		RelativeLayout relestaseguro=(RelativeLayout) layout.findViewById(R.id.relestaseguro);
		relcustom.setVisibility(View.GONE);
		relestaseguro.setVisibility(View.VISIBLE);
		seguroono.setText(R.string.estaseguro);
		// A purchase shows the price between two localized strings; a repeat shows the free-price
		// text.
		if (comprarepite==1) {
			precio.setText(getString(R.string.preciocual)+" "+y+" "+getString(R.string.monedascual));
		}
		else {
			precio.setText(R.string.preciogratis);
		}
		buttonSi.setBackgroundDrawable(null);
		buttonSi.setBackgroundResource(R.drawable.haacertado);
		buttonNo.setBackgroundDrawable(null);
		buttonNo.setBackgroundResource(R.drawable.hafallado);
		buttonSi.setText("");
		buttonSi.setText(R.string.si);
		buttonNo.setText("");
		buttonNo.setText(R.string.no);
		// The listener reads quemapa, comprarepite, x and y when the player taps, not when the
		// popup opened, so those fields must not change while it is showing.
		buttonSi.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
            	// Buy path: deduct, show and persist the new balance, then unlock the map, reset
            	// its label to 0, and save state 3 so the next tap launches it.
            	if (comprarepite==1)
        		{
            		monedas = x-y;
            		oro.setText(""+monedas);
            		String cuantooro=oro.getText().toString();
            		SharedPreferences.Editor editororo=Datosoro.edit();
            		// clear() removes every key in the gold preferences file before "eloro" is
            		// written back, so that file never holds anything else.
            		editororo.clear();
            		editororo.putString("eloro", cuantooro);
                    editororo.commit();
            		// Map 1 has no branch here because playuno never requests a purchase.
            		if (quemapa==2)
            		{
            			jugar2.setBackgroundDrawable(null);
        				jugar2.setBackgroundResource(R.drawable.dig);
        				jugar2.setClickable(true);
        				cav2.setText("0/57");
        				estadodo=3;
        				guardaestadodos();
            		}
            		if (quemapa==3)
            		{
            			jugar3.setBackgroundDrawable(null);
        				jugar3.setBackgroundResource(R.drawable.dig);
        				jugar3.setClickable(true);
        				cav3.setText("0/60");
        				estadotre=3;
        				guardaestadotres();
            		}
            		if (quemapa==4)
            		{
            			jugar4.setBackgroundDrawable(null);
        				jugar4.setBackgroundResource(R.drawable.dig);
        				jugar4.setClickable(true);
        				cav4.setText("0/61");
        				estadocuatr=3;
        				guardaestadocuatro();
            		}
            		if (quemapa==5)
            		{
            			jugar5.setBackgroundDrawable(null);
        				jugar5.setBackgroundResource(R.drawable.dig);
        				jugar5.setClickable(true);
        				cav5.setText("0/63");
        				estadocinc=3;
        				guardaestadocinco();
            		}
            		if (quemapa==6)
            		{
            			jugar6.setBackgroundDrawable(null);
        				jugar6.setBackgroundResource(R.drawable.dig);
        				jugar6.setClickable(true);
        				cav6.setText("0/65");
        				estadosei=3;
        				guardaestadoseis();
            		}
            		if (quemapa==7)
            		{
            			jugar7.setBackgroundDrawable(null);
        				jugar7.setBackgroundResource(R.drawable.dig);
        				jugar7.setClickable(true);
        				cav7.setText("0/65");
        				estadosiet=3;
        				guardaestadosiete();
            		}
            		if (quemapa==8)
            		{	
            			jugar8.setBackgroundDrawable(null);
        				jugar8.setBackgroundResource(R.drawable.dig);
        				jugar8.setClickable(true);
        				cav8.setText("0/68");
        				estadooch=3;
        				guardaestadoocho();
            		}
            		if (quemapa==9)
            		{
            			jugar9.setBackgroundDrawable(null);
        				jugar9.setBackgroundResource(R.drawable.dig);
        				jugar9.setClickable(true);
        				cav9.setText("0/72");
        				estadonuev=3;
        				guardaestadonueve();
            		}
            		if (quemapa==10)
            		{
            			jugar10.setBackgroundDrawable(null);
        				jugar10.setBackgroundResource(R.drawable.dig);
        				jugar10.setClickable(true);
        				cav10.setText("0/71");
        				estadodie=3;
        				guardaestadodiez();
            		}
        		}
				// Repeat path: gold is untouched, and the map only switches to the start-over
				// image, a 0 label and state 3; clickability is unchanged because a finished map
				// is already playable.
				if (comprarepite==2)
        		{
					if (quemapa==1)
            		{
						jugar1.setBackgroundDrawable(null);
						jugar1.setBackgroundResource(R.drawable.dig);
						cav1.setText("0/53");
						estadoun=3;
						guardaestadouno();
            		}
            		if (quemapa==2)
            		{
            			jugar2.setBackgroundDrawable(null);
        				jugar2.setBackgroundResource(R.drawable.dig);
        				cav2.setText("0/57");
        				estadodo=3;
        				guardaestadodos();
            		}
            		if (quemapa==3)
            		{
            			jugar3.setBackgroundDrawable(null);
        				jugar3.setBackgroundResource(R.drawable.dig);
        				cav3.setText("0/60");
        				estadotre=3;
        				guardaestadotres();
            		}
            		if (quemapa==4)
            		{
            			jugar4.setBackgroundDrawable(null);
        				jugar4.setBackgroundResource(R.drawable.dig);
        				cav4.setText("0/61");
        				estadocuatr=3;
        				guardaestadocuatro();
            		}
            		if (quemapa==5)
            		{
                		jugar5.setBackgroundDrawable(null);
        				jugar5.setBackgroundResource(R.drawable.dig);
        				cav5.setText("0/63");
        				estadocinc=3;
        				guardaestadocinco();
            		}
            		if (quemapa==6)
            		{
                		jugar6.setBackgroundDrawable(null);
        				jugar6.setBackgroundResource(R.drawable.dig);
        				cav6.setText("0/65");
        				estadosei=3;
        				guardaestadoseis();
            		}
            		if (quemapa==7)
            		{
            			jugar7.setBackgroundDrawable(null);
        				jugar7.setBackgroundResource(R.drawable.dig);
        				cav7.setText("0/65");
        				estadosiet=3;
        				guardaestadosiete();
            		}
            		if (quemapa==8)
            		{
            			jugar8.setBackgroundDrawable(null);
        				jugar8.setBackgroundResource(R.drawable.dig);
        				cav8.setText("0/68");
        				estadooch=3;
        				guardaestadoocho();
            		}
            		if (quemapa==9)
            		{
            			jugar9.setBackgroundDrawable(null);
        				jugar9.setBackgroundResource(R.drawable.dig);
        				cav9.setText("0/72");
        				estadonuev=3;
        				guardaestadonueve();
            		}
            		if (quemapa==10)
            		{
            			jugar10.setBackgroundDrawable(null);
        				jugar10.setBackgroundResource(R.drawable.dig);
        				cav10.setText("0/71");
        				estadodie=3;
        				guardaestadodiez();
            		}
        		}
               // Dismissing leaves the player on this screen; tapping the same map again now sees
               // state 3 and launches it.
               pw.dismiss();
            }
        });
		buttonNo.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
            	pw.dismiss();
            }
        });
		pw.showAsDropDown(buttonSi, 0, 0);
		}
		else {
			nohaydinero();
		}
	}
    
    /**
     * Reuses the dialog layout with sorry texts; the first button becomes an OK that only closes,
     * and the second, with the coins image and no text, closes and opens the shop.
     */
    public void nohaydinero()
	{
        LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.propiodialog, null);
        final PopupWindow pw = new PopupWindow(layout,ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        Button buttonSi = (Button)layout.findViewById(R.id.btnsi);
        Button buttonNo = (Button)layout.findViewById(R.id.btnno); 
        TextView seguroono=(TextView) layout.findViewById(R.id.seguroono);
		TextView precio=(TextView) layout.findViewById(R.id.precio);
		RelativeLayout relcustom=(RelativeLayout) layout.findViewById(R.id.relcustom);
		RelativeLayout relestaseguro=(RelativeLayout) layout.findViewById(R.id.relestaseguro);
		relcustom.setVisibility(View.GONE);
		relestaseguro.setVisibility(View.VISIBLE);
		seguroono.setText(R.string.losiento);
		precio.setText(R.string.notienedinero);
		buttonSi.setBackgroundDrawable(null);
		buttonSi.setBackgroundResource(R.drawable.cuadradonormal);
		buttonNo.setBackgroundDrawable(null);
		buttonNo.setBackgroundResource(R.drawable.mascoins);
		buttonSi.setText("");
		buttonSi.setText(R.string.ok);
		buttonNo.setText("");
		buttonSi.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
            	pw.dismiss();
            }
        });
		buttonNo.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
            	pw.dismiss();
            	ashop();
            }
        });
		pw.showAsDropDown(buttonSi, 0, 0);
	}
    
    /**
     * Saves map 1's state under the same file and key onCreate reads; clear() first wipes the
     * file, and commit writes synchronously. The other nine savers follow the same pattern.
     */
    public void guardaestadouno() {
		String elestado = String.valueOf(estadoun);
		SharedPreferences.Editor editormiestadouno=Estadomapauno.edit();
		editormiestadouno.clear();
		editormiestadouno.putString("estadouno", elestado);
		editormiestadouno.commit();
	}
    public void guardaestadodos() {
		String elestado = String.valueOf(estadodo);
		SharedPreferences.Editor editormiestadodos=Estadomapados.edit();
		editormiestadodos.clear();
		editormiestadodos.putString("estadodos", elestado);
		editormiestadodos.commit();
	}
    public void guardaestadotres() {
		String elestado = String.valueOf(estadotre);
		SharedPreferences.Editor editormiestadotres=Estadomapatres.edit();
		editormiestadotres.clear();
		editormiestadotres.putString("estadotres", elestado);
		editormiestadotres.commit();
	}
    public void guardaestadocuatro() {
		String elestado = String.valueOf(estadocuatr);
		SharedPreferences.Editor editormiestadocuatro=Estadomapacuatro.edit();
		editormiestadocuatro.clear();
		editormiestadocuatro.putString("estadocuatro", elestado);
		editormiestadocuatro.commit();
	}
    public void guardaestadocinco() {
		String elestado = String.valueOf(estadocinc);
		SharedPreferences.Editor editormiestadocinco=Estadomapacinco.edit();
		editormiestadocinco.clear();
		editormiestadocinco.putString("estadocinco", elestado);
		editormiestadocinco.commit();
	}
    public void guardaestadoseis() {
		String elestado = String.valueOf(estadosei);
		SharedPreferences.Editor editormiestadoseis=Estadomapaseis.edit();
		editormiestadoseis.clear();
		editormiestadoseis.putString("estadoseis", elestado);
		editormiestadoseis.commit();
	}
    public void guardaestadosiete() {
		String elestado = String.valueOf(estadosiet);
		SharedPreferences.Editor editormiestadosiete=Estadomapasiete.edit();
		editormiestadosiete.clear();
		editormiestadosiete.putString("estadosiete", elestado);
		editormiestadosiete.commit();
	}
    public void guardaestadoocho() {
		String elestado = String.valueOf(estadooch);
		SharedPreferences.Editor editormiestadoocho=Estadomapaocho.edit();
		editormiestadoocho.clear();
		editormiestadoocho.putString("estadoocho", elestado);
		editormiestadoocho.commit();
	}
    public void guardaestadonueve() {
		String elestado = String.valueOf(estadonuev);
		SharedPreferences.Editor editormiestadonueve=Estadomapanueve.edit();
		editormiestadonueve.clear();
		editormiestadonueve.putString("estadonueve", elestado);
		editormiestadonueve.commit();
	}
    public void guardaestadodiez() {
		String elestado = String.valueOf(estadodie);
		SharedPreferences.Editor editormiestadodiez=Estadomapadiez.edit();
		editormiestadodiez.clear();
		editormiestadodiez.putString("estadodiez", elestado);
		editormiestadodiez.commit();
	}
    
    /**
     * Leaves for the shop the same way a map launch does: start, finish, release.
     */
    public void ashop()
    {
    	startActivity(new Intent(Eligemapa.this, Shop.class));
		Eligemapa.this.finish();
		liberarmemoria();
    }
    
    /**
     * Back goes explicitly to the Home screen instead of only closing this one, and releases the
     * music on the way.
     */
    @Override
	  public void onBackPressed() 
	  {
    	startActivity(new Intent(Eligemapa.this, Home.class));
		Eligemapa.this.finish();
		liberarmemoria();
	  }
    
    /**
     * Releases the player whenever the screen is paused; onResume recreates it through lamusica.
     */
    protected void onPause()
    {
		super.onPause();
		if(mpmusica!=null)
		{
			mpmusica.release();
		}
    }
    
    public void onResume()
    {
		super.onResume();
  		lamusica();
    }
    
    /**
     * Runs after finish() on every exit: releases the music, and clears texts and backgrounds on
     * all labels, map panels and buttons so their drawables stop being referenced by these views.
     */
    public void liberarmemoria()
    {
    	if(mpmusica!=null)
		{
			mpmusica.release();
		}
		mapas.setBackgroundDrawable(null);
        mapas.setText("");
        lamoneda.setBackgroundDrawable(null);
        oro.setText("");
        mapa1.setBackgroundDrawable(null);
        mapa2.setBackgroundDrawable(null);
        mapa3.setBackgroundDrawable(null);
        mapa4.setBackgroundDrawable(null);
        mapa5.setBackgroundDrawable(null);
        mapa6.setBackgroundDrawable(null);
        mapa7.setBackgroundDrawable(null);
        mapa8.setBackgroundDrawable(null);
        mapa9.setBackgroundDrawable(null);
        mapa10.setBackgroundDrawable(null);
        nom1.setText("");
        nom2.setText("");
        nom3.setText("");
        nom4.setText("");
        nom5.setText("");
        nom6.setText("");
        nom7.setText("");
        nom8.setText("");
        nom9.setText("");
        nom10.setText("");
        nom1.setBackgroundDrawable(null);
        nom2.setBackgroundDrawable(null);
        nom3.setBackgroundDrawable(null);
        nom4.setBackgroundDrawable(null);
        nom5.setBackgroundDrawable(null);
        nom6.setBackgroundDrawable(null);
        nom7.setBackgroundDrawable(null);
        nom8.setBackgroundDrawable(null);
        nom9.setBackgroundDrawable(null);
        nom10.setBackgroundDrawable(null);
        cav1.setText("");
        cav2.setText("");
        cav3.setText("");
        cav4.setText("");
        cav5.setText("");
        cav6.setText("");
        cav7.setText("");
        cav8.setText("");
        cav9.setText("");
        cav10.setText("");
        jugar1.setBackgroundDrawable(null);
        jugar2.setBackgroundDrawable(null);
        jugar3.setBackgroundDrawable(null);
        jugar4.setBackgroundDrawable(null);
        jugar5.setBackgroundDrawable(null);
        jugar6.setBackgroundDrawable(null);
        jugar7.setBackgroundDrawable(null);
        jugar8.setBackgroundDrawable(null);
        jugar9.setBackgroundDrawable(null);
        jugar10.setBackgroundDrawable(null);
        
    }
}
