/*
 * Shows the treasure the player has just won, picks it at random and records it in the collection
 * saved in shared preferences. onCreate reads the gold total and five preference files of
 * ownership flags into int fields. It then reads the "tesoro" entry of "tipotesoro" and draws 1 to
 * 80 for a normal treasure (twenty collections of four) or 1 to 16 for a special one (four
 * collections of four). A new item has its flag set to 2 and its whole group file rewritten by the
 * matching guarda method, while an item already owned goes through ganaoro, which adds 5 or 10
 * gold; either way a coleccion method then fills the four slot views for that item's collection.
 * The other methods keep looping music in step with pause and resume and leave for other screens,
 * each exit finishing this activity and then calling liberarmemoria.
 */
package teltezo.treasurehunteregypt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Random;

/**
 * Activity whose state is filled once in onCreate and read by the later methods; tipo is 1 for a
 * normal treasure and 2 for a special one, and stays 0 when the stored type matches neither, which
 * decides both the ganaoro payout and what onBackPressed does.
 */
public class Ganatesoro extends Activity{
	
	/**
	 * Views bound in onCreate from R.layout.ganatesoro; oro is also the working copy of the gold
	 * total, because ganaoro parses its text instead of reading the stored value again.
	 */
	TextView felicidades;
	TextView estenumero;
	TextView yalotiene;
	TextView lamoneda;
	TextView moneda;
	TextView tesoroganado;
	TextView nombretesoro;
	TextView quecoleccion;
	TextView primero;
	TextView segundo;
	TextView tercero;
	TextView cuarto;
	TextView oro;
	TextView tips;
	Button tesoros;
	Button mapas;
	Button home;
	Button volver;
	Button tienda;
	/**
	 * Panel kept hidden at start and made visible only in the branch where the drawn item was
	 * already owned.
	 */
	LinearLayout lotiene;
	LinearLayout linearabajo;
	/**
	 * Scratch values for ganaoro: x is the gold parsed from oro, y the bonus for the treasure type
	 * and monedas their sum.
	 */
	int monedas;
	int tipo;
	/**
	 * Map number read by almapa from the "mapa" file; values 1 to 10 each select one map screen.
	 */
	int elmapa;
	int x;
	int y;
	
	String tipotesoro;
	
	/**
	 * Background music player, created by lamusica and released in onPause and liberarmemoria.
	 */
	MediaPlayer mpmusica;
	
	/**
	 * Handles to the preference files, opened in onCreate; ganaoro and the guarda methods write
	 * through these handles, so they need onCreate to have run first.
	 */
	SharedPreferences Datosoro;
	SharedPreferences Datosgrupouno;
	SharedPreferences Datosgrupodos;
	SharedPreferences Datosgrupotres;
	SharedPreferences Datosgrupocuatro;
	SharedPreferences Datosespeciales;
	SharedPreferences Datosmapa;
	SharedPreferences Datostipotesoro;
	SharedPreferences Datosmusicasonido;
	
	/**
	 * Ownership flags parsed from the grupo files: 2 marks an item the player has, and any other
	 * value (the default is "1") marks one still missing. colXYi is item Y of collection X, so the
	 * 80 normal items run from col11i to col204i. The cole fields are loaded and saved with their
	 * group but not read anywhere else in this activity.
	 */
	int col11i;
	int col12i;
	int col13i;
	int col14i;
	int col21i;
	int col22i;
	int col23i;
	int col24i;
	int col31i;
	int col32i;
	int col33i;
	int col34i;
	int col41i;
	int col42i;
	int col43i;
	int col44i;
	int col51i;
	int col52i;
	int col53i;
	int col54i;
	int col61i;
	int col62i;
	int col63i;
	int col64i;
	int col71i;
	int col72i;
	int col73i;
	int col74i;
	int col81i;
	int col82i;
	int col83i;
	int col84i;
	int col91i;
	int col92i;
	int col93i;
	int col94i;
	int col101i;
	int col102i;
	int col103i;
	int col104i;
	int cole1i;
	int cole2i;
	int cole3i;
	int cole4i;
	int cole5i;
	int cole6i;
	int cole7i;
	int cole8i;
	int cole9i;
	int cole10i;
	int col111i;
	int col112i;
	int col113i;
	int col114i;
	int col121i;
	int col122i;
	int col123i;
	int col124i;
	int col131i;
	int col132i;
	int col133i;
	int col134i;
	int col141i;
	int col142i;
	int col143i;
	int col144i;
	int col151i;
	int col152i;
	int col153i;
	int col154i;
	int cole11i;
	int cole12i;
	int cole13i;
	int cole14i;
	int cole15i;
	int col161i;
	int col162i;
	int col163i;
	int col164i;
	int col171i;
	int col172i;
	int col173i;
	int col174i;
	int col181i;
	int col182i;
	int col183i;
	int col184i;
	int col191i;
	int col192i;
	int col193i;
	int col194i;
	int col201i;
	int col202i;
	int col203i;
	int col204i;
	int cole16i;
	int cole17i;
	int cole18i;
	int cole19i;
	int cole20i;
	/**
	 * Same flags for the four special collections, coles11i to coles44i; coles1i to coles4i are
	 * only carried through the load in onCreate and the save in guardagruesp.
	 */
	int coles11i;
	int coles12i;
	int coles13i;
	int coles14i;
	int coles21i;
	int coles22i;
	int coles23i;
	int coles24i;
	int coles31i;
	int coles32i;
	int coles33i;
	int coles34i;
	int coles41i;
	int coles42i;
	int coles43i;
	int coles44i;
	int coles1i;
	int coles2i;
	int coles3i;
	int coles4i;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ganatesoro);
		
		// findViewById only finds these views after setContentView has inflated the layout, and
		// every later step, lamusica aside, writes to them, so the binding must come first.
		felicidades = (TextView) findViewById(R.id.felicidades);
		estenumero = (TextView) findViewById(R.id.estenumero);
		yalotiene = (TextView) findViewById(R.id.yalotiene);
		lamoneda = (TextView) findViewById(R.id.lamoneda);
		moneda = (TextView) findViewById(R.id.moneda);
		tesoroganado = (TextView) findViewById(R.id.tesoroganado);
		nombretesoro = (TextView) findViewById(R.id.nombretesoro);
		quecoleccion = (TextView) findViewById(R.id.quecoleccion);
		primero = (TextView) findViewById(R.id.primero);
		segundo = (TextView) findViewById(R.id.segundo);
		tercero = (TextView) findViewById(R.id.tercero);
		cuarto = (TextView) findViewById(R.id.cuarto);
		oro = (TextView) findViewById(R.id.oro);
		tips = (TextView) findViewById(R.id.tips);
		tesoros = (Button) findViewById(R.id.tesoros);
		mapas = (Button) findViewById(R.id.mapas);	
		home = (Button) findViewById(R.id.home);
		volver = (Button) findViewById(R.id.volver);
		tienda = (Button) findViewById(R.id.tienda);
		lotiene = (LinearLayout) findViewById(R.id.lotiene);
		linearabajo = (LinearLayout) findViewById(R.id.linearabajo);
		
		// onResume also calls lamusica straight after onCreate; lamusica releases any player it
		// already made before creating a new one, so the two calls leave a single track playing.
		lamusica();
		
		// Starts in the new-treasure state: owned-already panel hidden and the new-treasure
		// heading shown; only the duplicate path below shows the panel and, through ganaoro,
		// changes the heading.
		lotiene.setVisibility(View.GONE);
		felicidades.setText(R.string.tesoronuevo);
		
		// Gold is stored as text under "eloro" in "cuantooro"; a stored value is copied into oro
		// as it is, otherwise oro shows the numerocero string. ganaoro later parses this text with
		// Integer.parseInt, so it must be digits.
		Datosoro = getSharedPreferences("cuantooro", Context.MODE_PRIVATE);
		String textoquecontiene = Datosoro.getString("eloro","");
		if(textoquecontiene == ""){
			oro.setText(R.string.numerocero);
		} else {
		oro.setText(textoquecontiene);
		}	
		
		
		// The tip uses its own Random, so the tip shown does not depend on the treasure drawn
		// further down.
		Random rand = new Random();
		// nextInt(10) gives 0 to 9, so dezilal is 1 to 10, one for each tip below.
		int dezilal = rand.nextInt(10)+1;
		if(dezilal == 1) tips.setText(R.string.tipsuno);
		if(dezilal == 2) tips.setText(R.string.tipsdos);
		if(dezilal == 3) tips.setText(R.string.tipstres);
		if(dezilal == 4) tips.setText(R.string.tipscuatro);
		if(dezilal == 5) tips.setText(R.string.tipscinco);
		if(dezilal == 6) tips.setText(R.string.tipsseis);
		if(dezilal == 7) tips.setText(R.string.tipssiete);
		if(dezilal == 8) tips.setText(R.string.tipsocho);
		if(dezilal == 9) tips.setText(R.string.tipsnueve);
		if(dezilal == 10) tips.setText(R.string.tipsdiez);
		
		// grupouno holds collections 1 to 5, drawn by numbers 1 to 20, plus cole1 to cole5.
		// Missing keys default to "1", so on a first run every item counts as not owned.
		// Integer.parseInt throws NumberFormatException on a stored value that is not an integer,
		// which would end onCreate here.
		Datosgrupouno = getSharedPreferences("grupouno", Context.MODE_PRIVATE);
		String col11 = Datosgrupouno.getString("col11","1");
		String col12 = Datosgrupouno.getString("col12","1");
		String col13 = Datosgrupouno.getString("col13","1");
		String col14 = Datosgrupouno.getString("col14","1");
		String col21 = Datosgrupouno.getString("col21","1");
		String col22 = Datosgrupouno.getString("col22","1");
		String col23 = Datosgrupouno.getString("col23","1");
		String col24 = Datosgrupouno.getString("col24","1");
		String col31 = Datosgrupouno.getString("col31","1");
		String col32 = Datosgrupouno.getString("col32","1");
		String col33 = Datosgrupouno.getString("col33","1");
		String col34 = Datosgrupouno.getString("col34","1");
		String col41 = Datosgrupouno.getString("col41","1");
		String col42 = Datosgrupouno.getString("col42","1");
		String col43 = Datosgrupouno.getString("col43","1");
		String col44 = Datosgrupouno.getString("col44","1");
		String col51 = Datosgrupouno.getString("col51","1");
		String col52 = Datosgrupouno.getString("col52","1");
		String col53 = Datosgrupouno.getString("col53","1");
		String col54 = Datosgrupouno.getString("col54","1");
		String cole1 = Datosgrupouno.getString("cole1","1");
		String cole2 = Datosgrupouno.getString("cole2","1");
		String cole3 = Datosgrupouno.getString("cole3","1");
		String cole4 = Datosgrupouno.getString("cole4","1");
		String cole5 = Datosgrupouno.getString("cole5","1");
		// The parsed values go into fields rather than locals because the branches below change
		// them and guardagrupouno turns them back into text.
		col11i = Integer.parseInt(col11);
		col12i = Integer.parseInt(col12);
		col13i = Integer.parseInt(col13);
		col14i = Integer.parseInt(col14);
		col21i = Integer.parseInt(col21);
		col22i = Integer.parseInt(col22);
		col23i = Integer.parseInt(col23);
		col24i = Integer.parseInt(col24);
		col31i = Integer.parseInt(col31);
		col32i = Integer.parseInt(col32);
		col33i = Integer.parseInt(col33);
		col34i = Integer.parseInt(col34);
		col41i = Integer.parseInt(col41);
		col42i = Integer.parseInt(col42);
		col43i = Integer.parseInt(col43);	
		col44i = Integer.parseInt(col44);
		col51i = Integer.parseInt(col51);
		col52i = Integer.parseInt(col52);
		col53i = Integer.parseInt(col53);
		col54i = Integer.parseInt(col54);
		cole1i = Integer.parseInt(cole1);
		cole2i = Integer.parseInt(cole2);
		cole3i = Integer.parseInt(cole3);	
		cole4i = Integer.parseInt(cole4);
		cole5i = Integer.parseInt(cole5);
		
		// grupodos holds collections 6 to 10, drawn by numbers 21 to 40, plus cole6 to cole10,
		// with the same "1" default.
		Datosgrupodos = getSharedPreferences("grupodos", Context.MODE_PRIVATE);
		String col61 = Datosgrupodos.getString("col61","1");
		String col62 = Datosgrupodos.getString("col62","1");
		String col63 = Datosgrupodos.getString("col63","1");
		String col64 = Datosgrupodos.getString("col64","1");
		String col71 = Datosgrupodos.getString("col71","1");
		String col72 = Datosgrupodos.getString("col72","1");
		String col73 = Datosgrupodos.getString("col73","1");
		String col74 = Datosgrupodos.getString("col74","1");
		String col81 = Datosgrupodos.getString("col81","1");
		String col82 = Datosgrupodos.getString("col82","1");
		String col83 = Datosgrupodos.getString("col83","1");
		String col84 = Datosgrupodos.getString("col84","1");
		String col91 = Datosgrupodos.getString("col91","1");
		String col92 = Datosgrupodos.getString("col92","1");
		String col93 = Datosgrupodos.getString("col93","1");
		String col94 = Datosgrupodos.getString("col94","1");
		String col101 = Datosgrupodos.getString("col101","1");
		String col102 = Datosgrupodos.getString("col102","1");
		String col103 = Datosgrupodos.getString("col103","1");
		String col104 = Datosgrupodos.getString("col104","1");
		String cole6 = Datosgrupodos.getString("cole6","1");
		String cole7 = Datosgrupodos.getString("cole7","1");
		String cole8 = Datosgrupodos.getString("cole8","1");
		String cole9 = Datosgrupodos.getString("cole9","1");
		String cole10 = Datosgrupodos.getString("cole10","1");
		col61i = Integer.parseInt(col61);
		col62i = Integer.parseInt(col62);
		col63i = Integer.parseInt(col63);
		col64i = Integer.parseInt(col64);
		col71i = Integer.parseInt(col71);
		col72i = Integer.parseInt(col72);
		col73i = Integer.parseInt(col73);
		col74i = Integer.parseInt(col74);
		col81i = Integer.parseInt(col81);
		col82i = Integer.parseInt(col82);
		col83i = Integer.parseInt(col83);	
		col84i = Integer.parseInt(col84);
		col91i = Integer.parseInt(col91);
		col92i = Integer.parseInt(col92);
		col93i = Integer.parseInt(col93);	
		col94i = Integer.parseInt(col94);
		col101i = Integer.parseInt(col101);
		col102i = Integer.parseInt(col102);
		col103i = Integer.parseInt(col103);
		col104i = Integer.parseInt(col104);
		cole6i = Integer.parseInt(cole6);
		cole7i = Integer.parseInt(cole7);
		cole8i = Integer.parseInt(cole8);
		cole9i = Integer.parseInt(cole9);
		cole10i = Integer.parseInt(cole10);
		
		// grupotres holds collections 11 to 15, drawn by numbers 41 to 60, plus cole11 to cole15.
		Datosgrupotres = getSharedPreferences("grupotres", Context.MODE_PRIVATE);
		String col111 = Datosgrupotres.getString("col111","1");
		String col112 = Datosgrupotres.getString("col112","1");
		String col113 = Datosgrupotres.getString("col113","1");
		String col114 = Datosgrupotres.getString("col114","1");
		String col121 = Datosgrupotres.getString("col121","1");
		String col122 = Datosgrupotres.getString("col122","1");
		String col123 = Datosgrupotres.getString("col123","1");
		String col124 = Datosgrupotres.getString("col124","1");
		String col131 = Datosgrupotres.getString("col131","1");
		String col132 = Datosgrupotres.getString("col132","1");
		String col133 = Datosgrupotres.getString("col133","1");
		String col134 = Datosgrupotres.getString("col134","1");
		String col141 = Datosgrupotres.getString("col141","1");
		String col142 = Datosgrupotres.getString("col142","1");
		String col143 = Datosgrupotres.getString("col143","1");
		String col144 = Datosgrupotres.getString("col144","1");
		String col151 = Datosgrupotres.getString("col151","1");
		String col152 = Datosgrupotres.getString("col152","1");
		String col153 = Datosgrupotres.getString("col153","1");
		String col154 = Datosgrupotres.getString("col154","1");
		String cole11 = Datosgrupotres.getString("cole11","1");
		String cole12 = Datosgrupotres.getString("cole12","1");
		String cole13 = Datosgrupotres.getString("cole13","1");
		String cole14 = Datosgrupotres.getString("cole14","1");
		String cole15 = Datosgrupotres.getString("cole15","1");
		col111i = Integer.parseInt(col111);
		col112i = Integer.parseInt(col112);
		col113i = Integer.parseInt(col113);	
		col114i = Integer.parseInt(col114);
		col121i = Integer.parseInt(col121);
		col122i = Integer.parseInt(col122);
		col123i = Integer.parseInt(col123);
		col124i = Integer.parseInt(col124);
		col131i = Integer.parseInt(col131);
		col132i = Integer.parseInt(col132);
		col133i = Integer.parseInt(col133);
		col134i = Integer.parseInt(col134);
		col141i = Integer.parseInt(col141);
		col142i = Integer.parseInt(col142);
		col143i = Integer.parseInt(col143);
		col144i = Integer.parseInt(col144);
		col151i = Integer.parseInt(col151);
		col152i = Integer.parseInt(col152);
		col153i = Integer.parseInt(col153);
		col154i = Integer.parseInt(col154);
		cole11i = Integer.parseInt(cole11);
		cole12i = Integer.parseInt(cole12);
		cole13i = Integer.parseInt(cole13);	
		cole14i = Integer.parseInt(cole14);
		cole15i = Integer.parseInt(cole15);
		
		// grupocuatro holds collections 16 to 20, drawn by numbers 61 to 80, plus cole16 to
		// cole20.
		Datosgrupocuatro = getSharedPreferences("grupocuatro", Context.MODE_PRIVATE);
		String col161 = Datosgrupocuatro.getString("col161","1");
		String col162 = Datosgrupocuatro.getString("col162","1");
		String col163 = Datosgrupocuatro.getString("col163","1");
		String col164 = Datosgrupocuatro.getString("col164","1");
		String col171 = Datosgrupocuatro.getString("col171","1");
		String col172 = Datosgrupocuatro.getString("col172","1");
		String col173 = Datosgrupocuatro.getString("col173","1");
		String col174 = Datosgrupocuatro.getString("col174","1");
		String col181 = Datosgrupocuatro.getString("col181","1");
		String col182 = Datosgrupocuatro.getString("col182","1");
		String col183 = Datosgrupocuatro.getString("col183","1");
		String col184 = Datosgrupocuatro.getString("col184","1");
		String col191 = Datosgrupocuatro.getString("col191","1");
		String col192 = Datosgrupocuatro.getString("col192","1");
		String col193 = Datosgrupocuatro.getString("col193","1");
		String col194 = Datosgrupocuatro.getString("col194","1");
		String col201 = Datosgrupocuatro.getString("col201","1");
		String col202 = Datosgrupocuatro.getString("col202","1");
		String col203 = Datosgrupocuatro.getString("col203","1");
		String col204 = Datosgrupocuatro.getString("col204","1");
		String cole16 = Datosgrupocuatro.getString("cole16","1");
		String cole17 = Datosgrupocuatro.getString("cole17","1");
		String cole18 = Datosgrupocuatro.getString("cole18","1");
		String cole19 = Datosgrupocuatro.getString("cole19","1");
		String cole20 = Datosgrupocuatro.getString("cole20","1");
		col161i = Integer.parseInt(col161);
		col162i = Integer.parseInt(col162);
		col163i = Integer.parseInt(col163);	
		col164i = Integer.parseInt(col164);
		col171i = Integer.parseInt(col171);
		col172i = Integer.parseInt(col172);
		col173i = Integer.parseInt(col173);
		col174i = Integer.parseInt(col174);
		col181i = Integer.parseInt(col181);
		col182i = Integer.parseInt(col182);
		col183i = Integer.parseInt(col183);
		col184i = Integer.parseInt(col184);
		col191i = Integer.parseInt(col191);
		col192i = Integer.parseInt(col192);
		col193i = Integer.parseInt(col193);
		col194i = Integer.parseInt(col194);
		col201i = Integer.parseInt(col201);
		col202i = Integer.parseInt(col202);
		col203i = Integer.parseInt(col203);
		col204i = Integer.parseInt(col204);
		cole16i = Integer.parseInt(cole16);
		cole17i = Integer.parseInt(cole17);
		cole18i = Integer.parseInt(cole18);	
		cole19i = Integer.parseInt(cole19);
		cole20i = Integer.parseInt(cole20);
		
		// especiales holds the four special collections drawn only by the special branch, numbered
		// 1 to 16 there, plus coles1 to coles4.
		Datosespeciales = getSharedPreferences("especiales", Context.MODE_PRIVATE);
		String coles11 = Datosespeciales.getString("coles11","1");
		String coles12 = Datosespeciales.getString("coles12","1");
		String coles13 = Datosespeciales.getString("coles13","1");
		String coles14 = Datosespeciales.getString("coles14","1");
		String coles21 = Datosespeciales.getString("coles21","1");
		String coles22 = Datosespeciales.getString("coles22","1");
		String coles23 = Datosespeciales.getString("coles23","1");
		String coles24 = Datosespeciales.getString("coles24","1");
		String coles31 = Datosespeciales.getString("coles31","1");
		String coles32 = Datosespeciales.getString("coles32","1");
		String coles33 = Datosespeciales.getString("coles33","1");
		String coles34 = Datosespeciales.getString("coles34","1");
		String coles41 = Datosespeciales.getString("coles41","1");
		String coles42 = Datosespeciales.getString("coles42","1");
		String coles43 = Datosespeciales.getString("coles43","1");
		String coles44 = Datosespeciales.getString("coles44","1");
		String coles1 = Datosespeciales.getString("coles1","1");
		String coles2 = Datosespeciales.getString("coles2","1");
		String coles3 = Datosespeciales.getString("coles3","1");
		String coles4 = Datosespeciales.getString("coles4","1");
		coles11i = Integer.parseInt(coles11);
		coles12i = Integer.parseInt(coles12);
		coles13i = Integer.parseInt(coles13);	
		coles14i = Integer.parseInt(coles14);
		coles21i = Integer.parseInt(coles21);
		coles22i = Integer.parseInt(coles22);
		coles23i = Integer.parseInt(coles23);
		coles24i = Integer.parseInt(coles24);
		coles31i = Integer.parseInt(coles31);
		coles32i = Integer.parseInt(coles32);
		coles33i = Integer.parseInt(coles33);	
		coles34i = Integer.parseInt(coles34);
		coles41i = Integer.parseInt(coles41);
		coles42i = Integer.parseInt(coles42);
		coles43i = Integer.parseInt(coles43);
		coles44i = Integer.parseInt(coles44);
		coles1i = Integer.parseInt(coles1);
		coles2i = Integer.parseInt(coles2);
		coles3i = Integer.parseInt(coles3);
		coles4i = Integer.parseInt(coles4);
		
		// The stored type is compared with the text of R.string.normal and R.string.especial, so
		// whatever wrote it must have used those exact strings. With the "" default or any other
		// text neither block runs: tipo stays 0, nothing is drawn or saved and no slot is filled.
		Datostipotesoro = getSharedPreferences("tipotesoro", Context.MODE_PRIVATE);
		String cualtipo = Datostipotesoro.getString("tesoro","");
		
		if(cualtipo.equals(this.getString(R.string.normal))){
			// tipo 1 makes ganaoro pay 5 gold for a duplicate and makes onBackPressed go back to
			// the current map.
			tipo = 1;
			
		// nextInt(80) gives 0 to 79, so tesoronum is 1 to 80, one value per normal item. Items go
		// in fours: collection = (n-1)/4+1 and slot = (n-1)%4+1. For example n = 30 gives 29/4+1 =
		// 8 and 29%4+1 = 2, the col82i branch. Each run of onCreate draws and records a fresh
		// item.
		Random aleatorio = new Random();
		int tesoronum = aleatorio.nextInt(80) + 1;		
		// The number is shown in estenumero and then parsed back from that view; the branches test
		// the parsed value, which equals tesoronum.
		estenumero.setText(String.valueOf(tesoronum));
		
		int unidadtesoro;
		unidadtesoro = Integer.parseInt(estenumero.getText().toString());
			
		// Each branch below has the same shape: set the item's picture and name; if its flag is
		// already 2, show lotiene and pay out through ganaoro, otherwise set the flag to 2 and
		// rewrite the group file; then redraw the collection panel. unidadtesoro does not change
		// and every branch tests a different value, so exactly one branch runs.
		if(unidadtesoro == 1){
			// Clearing the background to null first drops the previous drawable before the item's
			// resource is applied.
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.anfora1);
			nombretesoro.setText(R.string.colunouno);
			
			// Duplicate test: 2 means owned. On a first win the flag is changed before
			// coleccionuno runs, so the new item already appears in its slot on this screen; a
			// first win pays no gold.
			if(col11i==2){		
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col11i = 2;
			// guardagrupouno rewrites all 25 keys of grupouno from the fields, so the flag just
			// set is saved together with the unchanged ones.
			guardagrupouno();
			}
			
			coleccionuno();
		}
		
		if(unidadtesoro == 2){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.anfora2);
			nombretesoro.setText(R.string.colunodos);
			
			if(col12i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col12i = 2;
			guardagrupouno();
			}
			
			coleccionuno();
		}
		
		if(unidadtesoro == 3){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.anfora3);
			nombretesoro.setText(R.string.colunotres);
			
			if(col13i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col13i = 2;
			guardagrupouno();
			}
			
			coleccionuno();
		}
		
		if(unidadtesoro == 4){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.anfora4);
			nombretesoro.setText(R.string.colunocuatro);
			
			if(col14i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col14i = 2;
			guardagrupouno();
			}
			
			coleccionuno();
		}
		
		// Numbers 5 to 8 make up collection 2 (4/4+1 = 2 for n = 5), still stored in grupouno and
		// drawn by colecciondos with the madera pictures.
		if(unidadtesoro == 5){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.madera1);
			nombretesoro.setText(R.string.coldosuno);
			
			if(col21i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col21i = 2;
			guardagrupouno();
			}
			
			colecciondos();
		}
		
		if(unidadtesoro == 6){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.madera2);
			nombretesoro.setText(R.string.coldosdos);
			
			if(col22i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col22i = 2;
			guardagrupouno();
			}
			
			colecciondos();
		}
		
		if(unidadtesoro == 7){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.madera3);
			nombretesoro.setText(R.string.coldostres);
			
			if(col23i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col23i = 2;
			guardagrupouno();
			}
			
			colecciondos();
		}
		
		if(unidadtesoro == 8){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.madera4);
			nombretesoro.setText(R.string.coldoscuatro);
			
			if(col24i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col24i = 2;
			guardagrupouno();
			}
			
			colecciondos();
		}
		
		// Numbers 9 to 12: 8/4+1 = 3, so collection 3 with the plata pictures, saved in grupouno.
		if(unidadtesoro == 9){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.plata1);
			nombretesoro.setText(R.string.coltresuno);
			
			if(col31i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col31i = 2;
			guardagrupouno();
			}
			
			colecciontres();
		}
		
		if(unidadtesoro == 10){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.plata2);
			nombretesoro.setText(R.string.coltresdos);
			
			if(col32i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col32i = 2;
			guardagrupouno();
			}
			
			colecciontres();
		}
		
		if(unidadtesoro == 11){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.plata3);
			nombretesoro.setText(R.string.coltrestres);
			
			if(col33i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col33i = 2;
			guardagrupouno();
			}
			
			colecciontres();
		}
		
		if(unidadtesoro == 12){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.plata4);
			nombretesoro.setText(R.string.coltrescuatro);
			
			if(col34i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col34i = 2;
			guardagrupouno();
			}
			
			colecciontres();
		}
		
		// Numbers 13 to 16: collection 4 with the oro pictures; for n = 16, 15/4+1 = 4 and 15%4+1
		// = 4, the col44i slot.
		if(unidadtesoro == 13){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.oro1);
			nombretesoro.setText(R.string.colcuatrouno);
			
			if(col41i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col41i = 2;
			guardagrupouno();
			}
			
			coleccioncuatro();
		}
		
		if(unidadtesoro == 14){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.oro2);
			nombretesoro.setText(R.string.colcuatrodos);
			
			if(col42i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col42i = 2;
			guardagrupouno();
			}
			
			coleccioncuatro();
		}
		
		if(unidadtesoro == 15){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.oro3);
			nombretesoro.setText(R.string.colcuatrotres);
			
			if(col43i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col43i = 2;
			guardagrupouno();
			}
			
			coleccioncuatro();
		}
		
		if(unidadtesoro == 16){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.oro4);
			nombretesoro.setText(R.string.colcuatrocuatro);
			
			if(col44i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col44i = 2;
			guardagrupouno();
			}
			
			coleccioncuatro();
		}
		
		// Numbers 17 to 20 close grupouno with collection 5 and the animal pictures.
		if(unidadtesoro == 17){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.animal1);
			nombretesoro.setText(R.string.colcincouno);
			
			if(col51i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col51i = 2;
			guardagrupouno();
			}
			
			coleccioncinco();
		}
		
		if(unidadtesoro == 18){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.animal2);
			nombretesoro.setText(R.string.colcincodos);
			
			if(col52i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col52i = 2;
			guardagrupouno();
			}
			
			coleccioncinco();
		}
		
		if(unidadtesoro == 19){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.animal3);
			nombretesoro.setText(R.string.colcincotres);
			
			if(col53i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col53i = 2;
			guardagrupouno();
			}
			
			coleccioncinco();
		}
		
		if(unidadtesoro == 20){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.animal4);
			nombretesoro.setText(R.string.colcincocuatro);
			
			if(col54i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col54i = 2;
			guardagrupouno();
			}
			
			coleccioncinco();
		}
		
		// Number 21 opens grupodos: 20/4+1 = 6, slot 1. From here up to 40 a new item is saved
		// with guardagrupodos, not guardagrupouno, because these flags live in the second file.
		if(unidadtesoro == 21){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.frasco1);
			nombretesoro.setText(R.string.colseisuno);
			
			if(col61i==2){				
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col61i = 2;
			guardagrupodos();
			}
			
			coleccionseis();
		}
		
		if(unidadtesoro == 22){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.frasco2);
			nombretesoro.setText(R.string.colseisdos);
			
			if(col62i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col62i = 2;
			guardagrupodos();
			}
			
			coleccionseis();
		}
		
		if(unidadtesoro == 23){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.frasco3);
			nombretesoro.setText(R.string.colseistres);
			
			if(col63i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col63i = 2;
			guardagrupodos();
			}
			
			coleccionseis();
		}
		
		if(unidadtesoro == 24){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.frasco4);
			nombretesoro.setText(R.string.colseiscuatro);
			
			if(col64i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col64i = 2;
			guardagrupodos();
			}
			
			coleccionseis();
		}
		
		// Numbers 25 to 28: collection 7 with the instru pictures, saved in grupodos.
		if(unidadtesoro == 25){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.instru1);
			nombretesoro.setText(R.string.colsieteuno);
			
			if(col71i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col71i = 2;
			guardagrupodos();
			}
			
			coleccionsiete();
		}
		
		if(unidadtesoro == 26){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.instru2);
			nombretesoro.setText(R.string.colsietedos);
			
			if(col72i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col72i = 2;
			guardagrupodos();
			}
			
			coleccionsiete();
		}
		
		if(unidadtesoro == 27){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.instru3);
			nombretesoro.setText(R.string.colsietetres);
			
			if(col73i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col73i = 2;
			guardagrupodos();
			}
			
			coleccionsiete();
		}
		
		if(unidadtesoro == 28){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.instru4);
			nombretesoro.setText(R.string.colsietecuatro);
			
			if(col74i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col74i = 2;
			guardagrupodos();
			}
			
			coleccionsiete();
		}
		
		// Numbers 29 to 32: collection 8 with the ankh pictures, saved in grupodos.
		if(unidadtesoro == 29){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.ankh1);
			nombretesoro.setText(R.string.colochouno);
			
			if(col81i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col81i = 2;
			guardagrupodos();
			}
			
			coleccionocho();
		}
		
		if(unidadtesoro == 30){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.ankh2);
			nombretesoro.setText(R.string.colochodos);
			
			if(col82i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col82i = 2;
			guardagrupodos();
			}
			
			coleccionocho();
		}
		
		if(unidadtesoro == 31){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.ankh3);
			nombretesoro.setText(R.string.colochotres);
			
			if(col83i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col83i = 2;
			guardagrupodos();
			}
			
			coleccionocho();
		}
		
		if(unidadtesoro == 32){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.ankh4);
			nombretesoro.setText(R.string.colochocuatro);
			
			if(col84i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col84i = 2;
			guardagrupodos();
			}
			
			coleccionocho();
		}
		
		// Numbers 33 to 36 use jerogli1 to jerogli4 for collection 9; collection 10 carries on the
		// same picture series with jerogli5 to jerogli8.
		if(unidadtesoro == 33){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.jerogli1);
			nombretesoro.setText(R.string.colnueveuno);
			
			if(col91i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col91i = 2;
			guardagrupodos();
			}
			
			coleccionnueve();
		}
		
		if(unidadtesoro == 34){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.jerogli2);
			nombretesoro.setText(R.string.colnuevedos);
			
			if(col92i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col92i = 2;
			guardagrupodos();
			}
			
			coleccionnueve();
		}
		
		if(unidadtesoro == 35){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.jerogli3);
			nombretesoro.setText(R.string.colnuevetres);
			
			if(col93i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col93i = 2;
			guardagrupodos();
			}
			
			coleccionnueve();
		}
		
		if(unidadtesoro == 36){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.jerogli4);
			nombretesoro.setText(R.string.colnuevecuatro);
			
			if(col94i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();			
			} else { col94i = 2;
			guardagrupodos();
			}
			
			coleccionnueve();
		}
		
		// Number 37: 36/4+1 = 10, slot 1, shown with jerogli5 and drawn in the panel by
		// colecciondiez.
		if(unidadtesoro == 37){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.jerogli5);
			nombretesoro.setText(R.string.coldiezuno);
			
			if(col101i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col101i = 2;
			guardagrupodos();
			}
			
			colecciondiez();
		}
		
		if(unidadtesoro == 38){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.jerogli6);
			nombretesoro.setText(R.string.coldiezdos);
			
			if(col102i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col102i = 2;
			guardagrupodos();
			}
			
			colecciondiez();
		}
		
		if(unidadtesoro == 39){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.jerogli7);
			nombretesoro.setText(R.string.coldieztres);
			
			if(col103i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col103i = 2;
			guardagrupodos();
			}
			
			colecciondiez();
		}
		
		if(unidadtesoro == 40){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.jerogli8);
			nombretesoro.setText(R.string.coldiezcuatro);
			
			if(col104i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col104i = 2;
			guardagrupodos();
			}
			
			colecciondiez();
		}
		
		// Number 41 opens grupotres: 40/4+1 = 11, slot 1; numbers 41 to 60 save through
		// guardagrupotres.
		if(unidadtesoro == 41){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.vegeta1);
			nombretesoro.setText(R.string.colonceuno);
			
			if(col111i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col111i = 2;
			guardagrupotres();
			}
			
			coleccion11();
		}
		
		if(unidadtesoro == 42){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.vegeta2);
			nombretesoro.setText(R.string.coloncedos);
			
			if(col112i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col112i = 2;
			guardagrupotres();
			}
			
			coleccion11();
		}
		
		if(unidadtesoro == 43){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.vegeta3);
			nombretesoro.setText(R.string.coloncetres);
			
			if(col113i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col113i = 2;
			guardagrupotres();
			}
			
			coleccion11();
		}
		
		if(unidadtesoro == 44){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.vegeta4);
			nombretesoro.setText(R.string.coloncecuatro);
			
			if(col114i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col114i = 2;
			guardagrupotres();
			}
			
			coleccion11();
		}
		
		// Numbers 45 to 48: collection 12 with the escarab pictures, saved in grupotres.
		if(unidadtesoro == 45){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.escarab1);
			nombretesoro.setText(R.string.coldoceuno);
			
			if(col121i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col121i = 2;
			guardagrupotres();
			}
			
			coleccion12();
		}
		
		if(unidadtesoro == 46){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.escarab2);
			nombretesoro.setText(R.string.coldocedos);
			
			if(col122i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col122i = 2;
			guardagrupotres();
			}
			
			coleccion12();
		}
		
		if(unidadtesoro == 47){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.escarab3);
			nombretesoro.setText(R.string.coldocetres);
			
			if(col123i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col123i = 2;
			guardagrupotres();
			}
			
			coleccion12();
		}
		
		if(unidadtesoro == 48){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.escarab4);
			nombretesoro.setText(R.string.coldocecuatro);
			
			if(col124i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col124i = 2;
			guardagrupotres();
			}
			
			coleccion12();
		}
		
		// Collections 13 and 14 share the piedra pictures: numbers 49 to 52 use piedra1 to
		// piedra4, and 53 to 56 use piedra5 to piedra8.
		if(unidadtesoro == 49){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.piedra1);
			nombretesoro.setText(R.string.coltreceuno);
			
			if(col131i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col131i = 2;
			guardagrupotres();
			}
			
			coleccion13();
		}
		
		if(unidadtesoro == 50){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.piedra2);
			nombretesoro.setText(R.string.coltrecedos);
			
			if(col132i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col132i = 2;
			guardagrupotres();
			}
			
			coleccion13();
		}
		
		if(unidadtesoro == 51){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.piedra3);
			nombretesoro.setText(R.string.coltrecetres);
			
			if(col133i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col133i = 2;
			guardagrupotres();
			}
			
			coleccion13();
		}
		
		if(unidadtesoro == 52){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.piedra4);
			nombretesoro.setText(R.string.coltrececuatro);
			
			if(col134i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col134i = 2;
			guardagrupotres();
			}
			
			coleccion13();
		}
		
		// Number 53: 52/4+1 = 14, slot 1, so the col141i flag, shown with piedra5.
		if(unidadtesoro == 53){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.piedra5);
			nombretesoro.setText(R.string.colcatorceuno);
			
			if(col141i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col141i = 2;
			guardagrupotres();
			}
			
			coleccion14();
		}
		
		if(unidadtesoro == 54){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.piedra6);
			nombretesoro.setText(R.string.colcatorcedos);
			
			if(col142i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col142i = 2;
			guardagrupotres();
			}
			
			coleccion14();
		}
		
		if(unidadtesoro == 55){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.piedra7);
			nombretesoro.setText(R.string.colcatorcetres);
			
			if(col143i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col143i = 2;
			guardagrupotres();
			}
			
			coleccion14();
		}
		
		if(unidadtesoro == 56){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.piedra8);
			nombretesoro.setText(R.string.colcatorcecuatro);
			
			if(col144i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col144i = 2;
			guardagrupotres();
			}
			
			coleccion14();
		}
		
		// Numbers 57 to 60 close grupotres with collection 15 and the hoja pictures.
		if(unidadtesoro == 57){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.hoja1);
			nombretesoro.setText(R.string.colquinceuno);
			
			if(col151i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col151i = 2;
			guardagrupotres();
			}
			
			coleccion15();
		}
		
		if(unidadtesoro == 58){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.hoja2);
			nombretesoro.setText(R.string.colquincedos);
			
			if(col152i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col152i = 2;
			guardagrupotres();
			}
			
			coleccion15();
		}
		
		if(unidadtesoro == 59){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.hoja3);
			nombretesoro.setText(R.string.colquincetres);
			
			if(col153i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col153i = 2;
			guardagrupotres();
			}
			
			coleccion15();
		}
		
		if(unidadtesoro == 60){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.hoja4);
			nombretesoro.setText(R.string.colquincecuatro);
			
			if(col154i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col154i = 2;
			guardagrupotres();
			}
			
			coleccion15();
		}
		
		// Number 61 opens grupocuatro: 60/4+1 = 16, slot 1; numbers 61 to 80 save through
		// guardagrupocuatro.
		if(unidadtesoro == 61){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.ojo1);
			nombretesoro.setText(R.string.coldieciseisuno);
			
			if(col161i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col161i = 2;
			guardagrupocuatro();
			}
			
			coleccion16();
		}
		
		if(unidadtesoro == 62){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.ojo2);
			nombretesoro.setText(R.string.coldieciseisdos);
			
			if(col162i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col162i = 2;
			guardagrupocuatro();
			}
			
			coleccion16();
		}
		
		if(unidadtesoro == 63){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.ojo3);
			nombretesoro.setText(R.string.coldieciseistres);
			
			if(col163i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col163i = 2;
			guardagrupocuatro();
			}
			
			coleccion16();
		}
		
		if(unidadtesoro == 64){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.ojo4);
			nombretesoro.setText(R.string.coldieciseiscuatro);
			
			if(col164i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col164i = 2;
			guardagrupocuatro();
			}
			
			coleccion16();
		}
		
		// Numbers 65 to 68: collection 17 with the moneda pictures, saved in grupocuatro.
		if(unidadtesoro == 65){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.moneda1);
			nombretesoro.setText(R.string.coldiecisieteuno);
			
			if(col171i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col171i = 2;
			guardagrupocuatro();
			}
			
			coleccion17();
		}
		
		if(unidadtesoro == 66){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.moneda2);
			nombretesoro.setText(R.string.coldiecisietedos);
			
			if(col172i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col172i = 2;
			guardagrupocuatro();
			}
			
			coleccion17();
		}
		
		if(unidadtesoro == 67){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.moneda3);
			nombretesoro.setText(R.string.coldiecisietetres);
			
			if(col173i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col173i = 2;
			guardagrupocuatro();
			}
			
			coleccion17();
		}
		
		if(unidadtesoro == 68){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.moneda4);
			nombretesoro.setText(R.string.coldiecisietecuatro);
			
			if(col174i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col174i = 2;
			guardagrupocuatro();
			}
			
			coleccion17();
		}
		
		// Numbers 69 to 72: collection 18 with the pala pictures.
		if(unidadtesoro == 69){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.pala1);
			nombretesoro.setText(R.string.coldieciochouno);
			
			if(col181i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col181i = 2;
			guardagrupocuatro();
			}
			
			coleccion18();
		}
		
		if(unidadtesoro == 70){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.pala2);
			nombretesoro.setText(R.string.coldieciochodos);
			
			if(col182i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col182i = 2;
			guardagrupocuatro();
			}
			
			coleccion18();
		}
		
		if(unidadtesoro == 71){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.pala3);
			nombretesoro.setText(R.string.coldieciochotres);
			
			if(col183i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col183i = 2;
			guardagrupocuatro();
			}
			
			coleccion18();
		}
		
		if(unidadtesoro == 72){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.pala4);
			nombretesoro.setText(R.string.coldieciochocuatro);
			
			if(col184i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col184i = 2;
			guardagrupocuatro();
			}
			
			coleccion18();
		}
		
		// Numbers 73 to 76: collection 19 with the hacha pictures.
		if(unidadtesoro == 73){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.hacha1);
			nombretesoro.setText(R.string.coldiecinueveuno);
			
			if(col191i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col191i = 2;
			guardagrupocuatro();
			}
			
			coleccion19();
		}
		
		if(unidadtesoro == 74){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.hacha2);
			nombretesoro.setText(R.string.coldiecinuevedos);
			
			if(col192i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col192i = 2;
			guardagrupocuatro();
			}
			
			coleccion19();
		}
		
		if(unidadtesoro == 75){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.hacha3);
			nombretesoro.setText(R.string.coldiecinuevetres);
			
			if(col193i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col193i = 2;
			guardagrupocuatro();
			}
			
			coleccion19();
		}
		
		if(unidadtesoro == 76){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.hacha4);
			nombretesoro.setText(R.string.coldiecinuevecuatro);
			
			if(col194i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col194i = 2;
			guardagrupocuatro();
			}
			
			coleccion19();
		}
		
		// Numbers 77 to 80: collection 20 with the pico pictures.
		if(unidadtesoro == 77){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.pico1);
			nombretesoro.setText(R.string.colveinteuno);
			
			if(col201i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col201i = 2;
			guardagrupocuatro();
			}
			
			coleccion20();
		}
		
		if(unidadtesoro == 78){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.pico2);
			nombretesoro.setText(R.string.colveintedos);
			
			if(col202i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col202i = 2;
			guardagrupocuatro();
			}
			
			coleccion20();
		}
		
		if(unidadtesoro == 79){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.pico3);
			nombretesoro.setText(R.string.colveintetres);
			
			if(col203i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col203i = 2;
			guardagrupocuatro();
			}
			
			coleccion20();
		}
		
		// 80 is the largest value nextInt(80)+1 can give: 79/4+1 = 20 and 79%4+1 = 4, the last
		// slot of the last collection.
		if(unidadtesoro == 80){
			tesoroganado.setBackgroundDrawable(null);
			tesoroganado.setBackgroundResource(R.drawable.pico4);
			nombretesoro.setText(R.string.colveintecuatro);
			
			if(col204i==2){					
			lotiene.setVisibility(View.VISIBLE);
			ganaoro();
			} else { col204i = 2;
			guardagrupocuatro();
			}
			
			coleccion20();
		}
		
		}
		
		// Special treasure: volver is hidden, tipo is 2 (10 gold for a duplicate, and back opens
		// map selection), and the draw covers 16 items in four special collections that are all
		// stored in especiales.
		if(cualtipo.equals(this.getString(R.string.especial))){
			
			// INVISIBLE hides the button but keeps its space in the layout, so the other views do
			// not move.
			volver.setVisibility(View.INVISIBLE);
			
			tipo = 2;
			
			Random aleatorio = new Random();
			// nextInt(16)+1 gives 1 to 16, mapped in fours to coles1x through coles4x; for example
			// 10 gives 9/4+1 = 3 and 9%4+1 = 2, the coles32i branch.
			int tesoronum = aleatorio.nextInt(16) + 1;		
			estenumero.setText(String.valueOf(tesoronum));
			
			int unidadtesoro;
			// As in the normal block, the branches test the value read back from estenumero.
			unidadtesoro = Integer.parseInt(estenumero.getText().toString());
			
			if(unidadtesoro == 1){
				tesoroganado.setBackgroundDrawable(null);
				tesoroganado.setBackgroundResource(R.drawable.sarco1);
				nombretesoro.setText(R.string.colespunouno);
				
				// Same duplicate rule as the normal items, but every special item is saved through
				// guardagruesp, whatever its collection.
				if(coles11i==2){					
				lotiene.setVisibility(View.VISIBLE);
				ganaoro();
				} else { coles11i = 2;
				guardagruesp();
				}
				
				coleespuno();
			}
			
			if(unidadtesoro == 2){
				tesoroganado.setBackgroundDrawable(null);
				tesoroganado.setBackgroundResource(R.drawable.sarco2);
				nombretesoro.setText(R.string.colespunodos);
				
				if(coles12i==2){					
				lotiene.setVisibility(View.VISIBLE);
				ganaoro();
				} else { coles12i = 2;
				guardagruesp();
				}
				
				coleespuno();
			}
			
			if(unidadtesoro == 3){
				tesoroganado.setBackgroundDrawable(null);
				tesoroganado.setBackgroundResource(R.drawable.sarco3);
				nombretesoro.setText(R.string.colespunotres);
				
				if(coles13i==2){					
				lotiene.setVisibility(View.VISIBLE);
				ganaoro();
				} else { coles13i = 2;
				guardagruesp();
				}
				
				coleespuno();
			}
			
			if(unidadtesoro == 4){
				tesoroganado.setBackgroundDrawable(null);
				tesoroganado.setBackgroundResource(R.drawable.sarco4);
				nombretesoro.setText(R.string.colespunocuatro);
				
				if(coles14i==2){					
				lotiene.setVisibility(View.VISIBLE);
				ganaoro();
				} else { coles14i = 2;
				guardagruesp();
				}
				
				coleespuno();
			}
			
			// Numbers 5 to 8: special collection 2 with the momia pictures, drawn by coleespdos.
			if(unidadtesoro == 5){
				tesoroganado.setBackgroundDrawable(null);
				tesoroganado.setBackgroundResource(R.drawable.momia1);
				nombretesoro.setText(R.string.colespdosuno);
				
				if(coles21i==2){					
				lotiene.setVisibility(View.VISIBLE);
				ganaoro();
				} else { coles21i = 2;
				guardagruesp();
				}
				
				coleespdos();
			}
			
			if(unidadtesoro == 6){
				tesoroganado.setBackgroundDrawable(null);
				tesoroganado.setBackgroundResource(R.drawable.momia2);
				nombretesoro.setText(R.string.colespdosdos);
				
				if(coles22i==2){					
				lotiene.setVisibility(View.VISIBLE);
				ganaoro();
				} else { coles22i = 2;
				guardagruesp();
				}
				
				coleespdos();
			}
			
			if(unidadtesoro == 7){
				tesoroganado.setBackgroundDrawable(null);
				tesoroganado.setBackgroundResource(R.drawable.momia3);
				nombretesoro.setText(R.string.colespdostres);
				
				if(coles23i==2){					
				lotiene.setVisibility(View.VISIBLE);
				ganaoro();
				} else { coles23i = 2;
				guardagruesp();
				}
				
				coleespdos();
			}
			
			if(unidadtesoro == 8){
				tesoroganado.setBackgroundDrawable(null);
				tesoroganado.setBackgroundResource(R.drawable.momia4);
				nombretesoro.setText(R.string.colespdoscuatro);
				
				if(coles24i==2){					
				lotiene.setVisibility(View.VISIBLE);
				ganaoro();
				} else { coles24i = 2;
				guardagruesp();
				}
				
				coleespdos();
			}
			
			// Numbers 9 to 12: special collection 3 with the ajuar pictures, drawn by coleesptres.
			if(unidadtesoro == 9){
				tesoroganado.setBackgroundDrawable(null);
				tesoroganado.setBackgroundResource(R.drawable.ajuar1);
				nombretesoro.setText(R.string.colesptresuno);
				
				if(coles31i==2){					
				lotiene.setVisibility(View.VISIBLE);
				ganaoro();
				} else { coles31i = 2;
				guardagruesp();
				}
				
				coleesptres();
			}
			
			if(unidadtesoro == 10){
				tesoroganado.setBackgroundDrawable(null);
				tesoroganado.setBackgroundResource(R.drawable.ajuar2);
				nombretesoro.setText(R.string.colesptresdos);
				
				if(coles32i==2){					
				lotiene.setVisibility(View.VISIBLE);
				ganaoro();
				} else { coles32i = 2;
				guardagruesp();
				}
				
				coleesptres();
			}
			
			if(unidadtesoro == 11){
				tesoroganado.setBackgroundDrawable(null);
				tesoroganado.setBackgroundResource(R.drawable.ajuar3);
				nombretesoro.setText(R.string.colesptrestres);
				
				if(coles33i==2){					
				lotiene.setVisibility(View.VISIBLE);
				ganaoro();
				} else { coles33i = 2;
				guardagruesp();
				}
				
				coleesptres();
			}
			
			if(unidadtesoro == 12){
				tesoroganado.setBackgroundDrawable(null);
				tesoroganado.setBackgroundResource(R.drawable.ajuar4);
				nombretesoro.setText(R.string.colesptrescuatro);
				
				if(coles34i==2){					
				lotiene.setVisibility(View.VISIBLE);
				ganaoro();
				} else { coles34i = 2;
				guardagruesp();
				}
				
				coleesptres();
			}
			
			// Numbers 13 to 16: special collection 4 with the vaso pictures, drawn by
			// coleespcuatro.
			if(unidadtesoro == 13){
				tesoroganado.setBackgroundDrawable(null);
				tesoroganado.setBackgroundResource(R.drawable.vaso1);
				nombretesoro.setText(R.string.colespcuatrouno);
				
				if(coles41i==2){					
				lotiene.setVisibility(View.VISIBLE);
				ganaoro();
				} else { coles41i = 2;
				guardagruesp();
				}
				
				coleespcuatro();
			}
			
			if(unidadtesoro == 14){
				tesoroganado.setBackgroundDrawable(null);
				tesoroganado.setBackgroundResource(R.drawable.vaso2);
				nombretesoro.setText(R.string.colespcuatrodos);
				
				if(coles42i==2){					
				lotiene.setVisibility(View.VISIBLE);
				ganaoro();
				} else { coles42i = 2;
				guardagruesp();
				}
				
				coleespcuatro();
			}
			
			if(unidadtesoro == 15){
				tesoroganado.setBackgroundDrawable(null);
				tesoroganado.setBackgroundResource(R.drawable.vaso3);
				nombretesoro.setText(R.string.colespcuatrotres);
				
				if(coles43i==2){					
				lotiene.setVisibility(View.VISIBLE);
				ganaoro();
				} else { coles43i = 2;
				guardagruesp();
				}
				
				coleespcuatro();
			}
			
			if(unidadtesoro == 16){
				tesoroganado.setBackgroundDrawable(null);
				tesoroganado.setBackgroundResource(R.drawable.vaso4);
				nombretesoro.setText(R.string.colespcuatrocuatro);
				
				if(coles44i==2){					
				lotiene.setVisibility(View.VISIBLE);
				ganaoro();
				} else { coles44i = 2;
				guardagruesp();
				}
				
				coleespcuatro();
			}
		}
	}
	
	/**
	 * Fills the panel for collection 1 (numbers 1 to 4): sets its title and gives each slot whose
	 * flag is 2 its anfora picture. Slots of missing items are left alone, so they keep the
	 * background the layout gave them. It reads the flags after onCreate's branch has updated
	 * them, so a first win shows at once.
	 */
	public void coleccionuno(){
		
		quecoleccion.setText("");
		quecoleccion.setText(R.string.coluno);
		
		if(col11i==2){
			primero.setBackgroundDrawable(null);
			primero.setBackgroundResource(R.drawable.anfora1);
		}
		if(col12i==2){
			segundo.setBackgroundDrawable(null);
			segundo.setBackgroundResource(R.drawable.anfora2);
		}
		if(col13i==2){
			tercero.setBackgroundDrawable(null);
			tercero.setBackgroundResource(R.drawable.anfora3);
		}
		if(col14i==2){
			cuarto.setBackgroundDrawable(null);
			cuarto.setBackgroundResource(R.drawable.anfora4);
		}
		
	}
	
	/**
	 * Panel for collection 2, used by numbers 5 to 8; slot N shows maderaN only when col2Ni is 2.
	 */
	public void colecciondos(){
		
		quecoleccion.setText("");
		quecoleccion.setText(R.string.coldos);
		
		if(col21i==2){
			primero.setBackgroundDrawable(null);
			primero.setBackgroundResource(R.drawable.madera1);
		}
		if(col22i==2){
			segundo.setBackgroundDrawable(null);
			segundo.setBackgroundResource(R.drawable.madera2);
		}
		if(col23i==2){
			tercero.setBackgroundDrawable(null);
			tercero.setBackgroundResource(R.drawable.madera3);
		}
		if(col24i==2){
			cuarto.setBackgroundDrawable(null);
			cuarto.setBackgroundResource(R.drawable.madera4);
		}
	}
	
	/**
	 * Panel for collection 3, used by numbers 9 to 12; slot N shows plataN when col3Ni is 2.
	 */
	public void colecciontres(){
		
		quecoleccion.setText("");
		quecoleccion.setText(R.string.coltres);
		
		if(col31i==2){
			primero.setBackgroundDrawable(null);
			primero.setBackgroundResource(R.drawable.plata1);
		}
		if(col32i==2){
			segundo.setBackgroundDrawable(null);
			segundo.setBackgroundResource(R.drawable.plata2);
		}
		if(col33i==2){
			tercero.setBackgroundDrawable(null);
			tercero.setBackgroundResource(R.drawable.plata3);
		}
		if(col34i==2){
			cuarto.setBackgroundDrawable(null);
			cuarto.setBackgroundResource(R.drawable.plata4);
		}
	}
	
	/**
	 * Panel for collection 4, used by numbers 13 to 16; slot N shows oroN when col4Ni is 2.
	 */
	public void coleccioncuatro(){
		
		quecoleccion.setText("");
		quecoleccion.setText(R.string.colcuatro);
		
		if(col41i==2){
			primero.setBackgroundDrawable(null);
			primero.setBackgroundResource(R.drawable.oro1);
		}
		if(col42i==2){
			segundo.setBackgroundDrawable(null);
			segundo.setBackgroundResource(R.drawable.oro2);
		}
		if(col43i==2){
			tercero.setBackgroundDrawable(null);
			tercero.setBackgroundResource(R.drawable.oro3);
		}
		if(col44i==2){
			cuarto.setBackgroundDrawable(null);
			cuarto.setBackgroundResource(R.drawable.oro4);
		}
	}
	
	/**
	 * Panel for collection 5, used by numbers 17 to 20; slot N shows animalN when col5Ni is 2.
	 */
	public void coleccioncinco(){
		
		quecoleccion.setText("");
		quecoleccion.setText(R.string.colcinco);
		
		if(col51i==2){
			primero.setBackgroundDrawable(null);
			primero.setBackgroundResource(R.drawable.animal1);
		}
		if(col52i==2){
			segundo.setBackgroundDrawable(null);
			segundo.setBackgroundResource(R.drawable.animal2);
		}
		if(col53i==2){
			tercero.setBackgroundDrawable(null);
			tercero.setBackgroundResource(R.drawable.animal3);
		}
		if(col54i==2){
			cuarto.setBackgroundDrawable(null);
			cuarto.setBackgroundResource(R.drawable.animal4);
		}
	}
	/**
	 * Panel for collection 6, used by numbers 21 to 24 and backed by grupodos flags; slot N shows
	 * frascoN when col6Ni is 2.
	 */
	public void coleccionseis(){
		
		quecoleccion.setText("");
		quecoleccion.setText(R.string.colseis);
		
		if(col61i==2){
			primero.setBackgroundDrawable(null);
			primero.setBackgroundResource(R.drawable.frasco1);
		}
		if(col62i==2){
			segundo.setBackgroundDrawable(null);
			segundo.setBackgroundResource(R.drawable.frasco2);
		}
		if(col63i==2){
			tercero.setBackgroundDrawable(null);
			tercero.setBackgroundResource(R.drawable.frasco3);
		}
		if(col64i==2){
			cuarto.setBackgroundDrawable(null);
			cuarto.setBackgroundResource(R.drawable.frasco4);
		}
	}
	
	/**
	 * Panel for collection 7, used by numbers 25 to 28; slot N shows instruN when col7Ni is 2.
	 */
	public void coleccionsiete(){
		
		quecoleccion.setText("");
		quecoleccion.setText(R.string.colsiete);
		
		if(col71i==2){
			primero.setBackgroundDrawable(null);
			primero.setBackgroundResource(R.drawable.instru1);
		}
		if(col72i==2){
			segundo.setBackgroundDrawable(null);
			segundo.setBackgroundResource(R.drawable.instru2);
		}
		if(col73i==2){
			tercero.setBackgroundDrawable(null);
			tercero.setBackgroundResource(R.drawable.instru3);
		}
		if(col74i==2){
			cuarto.setBackgroundDrawable(null);
			cuarto.setBackgroundResource(R.drawable.instru4);
		}
	}
	/**
	 * Panel for collection 8, used by numbers 29 to 32; slot N shows ankhN when col8Ni is 2.
	 */
	public void coleccionocho(){
		
		quecoleccion.setText("");
		quecoleccion.setText(R.string.colocho);
		
		if(col81i==2){
			primero.setBackgroundDrawable(null);
			primero.setBackgroundResource(R.drawable.ankh1);
		}
		if(col82i==2){
			segundo.setBackgroundDrawable(null);
			segundo.setBackgroundResource(R.drawable.ankh2);
		}
		if(col83i==2){
			tercero.setBackgroundDrawable(null);
			tercero.setBackgroundResource(R.drawable.ankh3);
		}
		if(col84i==2){
			cuarto.setBackgroundDrawable(null);
			cuarto.setBackgroundResource(R.drawable.ankh4);
		}
	}
	
	/**
	 * Panel for collection 9, used by numbers 33 to 36; slots take jerogli1 to jerogli4.
	 */
	public void coleccionnueve(){
		
		quecoleccion.setText("");
		quecoleccion.setText(R.string.colnueve);
		
		if(col91i==2){
			primero.setBackgroundDrawable(null);
			primero.setBackgroundResource(R.drawable.jerogli1);
		}
		if(col92i==2){
			segundo.setBackgroundDrawable(null);
			segundo.setBackgroundResource(R.drawable.jerogli2);
		}
		if(col93i==2){
			tercero.setBackgroundDrawable(null);
			tercero.setBackgroundResource(R.drawable.jerogli3);
		}
		if(col94i==2){
			cuarto.setBackgroundDrawable(null);
			cuarto.setBackgroundResource(R.drawable.jerogli4);
		}
	}
	
	/**
	 * Panel for collection 10, used by numbers 37 to 40; slot N shows jerogli(N+4), so slot 1 is
	 * jerogli5 and slot 4 is jerogli8.
	 */
	public void colecciondiez(){
		
		quecoleccion.setText("");
		quecoleccion.setText(R.string.coldiez);
		
		if(col101i==2){
			primero.setBackgroundDrawable(null);
			primero.setBackgroundResource(R.drawable.jerogli5);
		}
		if(col102i==2){
			segundo.setBackgroundDrawable(null);
			segundo.setBackgroundResource(R.drawable.jerogli6);
		}
		if(col103i==2){
			tercero.setBackgroundDrawable(null);
			tercero.setBackgroundResource(R.drawable.jerogli7);
		}
		if(col104i==2){
			cuarto.setBackgroundDrawable(null);
			cuarto.setBackgroundResource(R.drawable.jerogli8);
		}
	}
	
	/**
	 * Panel for collection 11, used by numbers 41 to 44 and backed by grupotres flags; slots take
	 * vegeta1 to vegeta4.
	 */
	public void coleccion11(){
		
		quecoleccion.setText("");
		quecoleccion.setText(R.string.colonce);
		
		if(col111i==2){
			primero.setBackgroundDrawable(null);
			primero.setBackgroundResource(R.drawable.vegeta1);
		}
		if(col112i==2){
			segundo.setBackgroundDrawable(null);
			segundo.setBackgroundResource(R.drawable.vegeta2);
		}
		if(col113i==2){
			tercero.setBackgroundDrawable(null);
			tercero.setBackgroundResource(R.drawable.vegeta3);
		}
		if(col114i==2){
			cuarto.setBackgroundDrawable(null);
			cuarto.setBackgroundResource(R.drawable.vegeta4);
		}
	}
	
	/**
	 * Panel for collection 12, used by numbers 45 to 48; slots take escarab1 to escarab4.
	 */
	public void coleccion12(){
		
		quecoleccion.setText("");
		quecoleccion.setText(R.string.coldoce);
		
		if(col121i==2){
			primero.setBackgroundDrawable(null);
			primero.setBackgroundResource(R.drawable.escarab1);
		}
		if(col122i==2){
			segundo.setBackgroundDrawable(null);
			segundo.setBackgroundResource(R.drawable.escarab2);
		}
		if(col123i==2){
			tercero.setBackgroundDrawable(null);
			tercero.setBackgroundResource(R.drawable.escarab3);
		}
		if(col124i==2){
			cuarto.setBackgroundDrawable(null);
			cuarto.setBackgroundResource(R.drawable.escarab4);
		}
	}
	
	/**
	 * Panel for collection 13, used by numbers 49 to 52; slots take piedra1 to piedra4.
	 */
	public void coleccion13(){
		
		quecoleccion.setText("");
		quecoleccion.setText(R.string.coltrece);
		
		if(col131i==2){
			primero.setBackgroundDrawable(null);
			primero.setBackgroundResource(R.drawable.piedra1);
		}
		if(col132i==2){
			segundo.setBackgroundDrawable(null);
			segundo.setBackgroundResource(R.drawable.piedra2);
		}
		if(col133i==2){
			tercero.setBackgroundDrawable(null);
			tercero.setBackgroundResource(R.drawable.piedra3);
		}
		if(col134i==2){
			cuarto.setBackgroundDrawable(null);
			cuarto.setBackgroundResource(R.drawable.piedra4);
		}
	}
	
	/**
	 * Panel for collection 14, used by numbers 53 to 56; slot N shows piedra(N+4), so piedra5 to
	 * piedra8.
	 */
	public void coleccion14(){
		
		quecoleccion.setText("");
		quecoleccion.setText(R.string.colcatorce);
		
		if(col141i==2){
			primero.setBackgroundDrawable(null);
			primero.setBackgroundResource(R.drawable.piedra5);
		}
		if(col142i==2){
			segundo.setBackgroundDrawable(null);
			segundo.setBackgroundResource(R.drawable.piedra6);
		}
		if(col143i==2){
			tercero.setBackgroundDrawable(null);
			tercero.setBackgroundResource(R.drawable.piedra7);
		}
		if(col144i==2){
			cuarto.setBackgroundDrawable(null);
			cuarto.setBackgroundResource(R.drawable.piedra8);
		}
	}
	
	/**
	 * Panel for collection 15, used by numbers 57 to 60; slots take hoja1 to hoja4.
	 */
	public void coleccion15(){
		
		quecoleccion.setText("");
		quecoleccion.setText(R.string.colquince);
		
		if(col151i==2){
			primero.setBackgroundDrawable(null);
			primero.setBackgroundResource(R.drawable.hoja1);
		}
		if(col152i==2){
			segundo.setBackgroundDrawable(null);
			segundo.setBackgroundResource(R.drawable.hoja2);
		}
		if(col153i==2){
			tercero.setBackgroundDrawable(null);
			tercero.setBackgroundResource(R.drawable.hoja3);
		}
		if(col154i==2){
			cuarto.setBackgroundDrawable(null);
			cuarto.setBackgroundResource(R.drawable.hoja4);
		}
	}
	
	/**
	 * Panel for collection 16, used by numbers 61 to 64 and backed by grupocuatro flags; slots
	 * take ojo1 to ojo4.
	 */
	public void coleccion16(){
		
		quecoleccion.setText("");
		quecoleccion.setText(R.string.coldieciseis);
		
		if(col161i==2){
			primero.setBackgroundDrawable(null);
			primero.setBackgroundResource(R.drawable.ojo1);
		}
		if(col162i==2){
			segundo.setBackgroundDrawable(null);
			segundo.setBackgroundResource(R.drawable.ojo2);
		}
		if(col163i==2){
			tercero.setBackgroundDrawable(null);
			tercero.setBackgroundResource(R.drawable.ojo3);
		}
		if(col164i==2){
			cuarto.setBackgroundDrawable(null);
			cuarto.setBackgroundResource(R.drawable.ojo4);
		}
	}
	
	/**
	 * Panel for collection 17, used by numbers 65 to 68; slots take moneda1 to moneda4.
	 */
	public void coleccion17(){
		
		quecoleccion.setText("");
		quecoleccion.setText(R.string.coldiecisiete);
		
		if(col171i==2){
			primero.setBackgroundDrawable(null);
			primero.setBackgroundResource(R.drawable.moneda1);
		}
		if(col172i==2){
			segundo.setBackgroundDrawable(null);
			segundo.setBackgroundResource(R.drawable.moneda2);
		}
		if(col173i==2){
			tercero.setBackgroundDrawable(null);
			tercero.setBackgroundResource(R.drawable.moneda3);
		}
		if(col174i==2){
			cuarto.setBackgroundDrawable(null);
			cuarto.setBackgroundResource(R.drawable.moneda4);
		}
	}
	
	/**
	 * Panel for collection 18, used by numbers 69 to 72; slots take pala1 to pala4.
	 */
	public void coleccion18(){
		
		quecoleccion.setText("");
		quecoleccion.setText(R.string.coldieciocho);
		
		if(col181i==2){
			primero.setBackgroundDrawable(null);
			primero.setBackgroundResource(R.drawable.pala1);
		}
		if(col182i==2){
			segundo.setBackgroundDrawable(null);
			segundo.setBackgroundResource(R.drawable.pala2);
		}
		if(col183i==2){
			tercero.setBackgroundDrawable(null);
			tercero.setBackgroundResource(R.drawable.pala3);
		}
		if(col184i==2){
			cuarto.setBackgroundDrawable(null);
			cuarto.setBackgroundResource(R.drawable.pala4);
		}
	}
	
	/**
	 * Panel for collection 19, used by numbers 73 to 76; slots take hacha1 to hacha4.
	 */
	public void coleccion19(){
		
		quecoleccion.setText("");
		quecoleccion.setText(R.string.coldiecinueve);
		
		if(col191i==2){
			primero.setBackgroundDrawable(null);
			primero.setBackgroundResource(R.drawable.hacha1);
		}
		if(col192i==2){
			segundo.setBackgroundDrawable(null);
			segundo.setBackgroundResource(R.drawable.hacha2);
		}
		if(col193i==2){
			tercero.setBackgroundDrawable(null);
			tercero.setBackgroundResource(R.drawable.hacha3);
		}
		if(col194i==2){
			cuarto.setBackgroundDrawable(null);
			cuarto.setBackgroundResource(R.drawable.hacha4);
		}
	}
	
	/**
	 * Panel for collection 20, used by numbers 77 to 80; slots take pico1 to pico4.
	 */
	public void coleccion20(){
		
		quecoleccion.setText("");
		quecoleccion.setText(R.string.colveinte);
		
		if(col201i==2){
			primero.setBackgroundDrawable(null);
			primero.setBackgroundResource(R.drawable.pico1);
		}
		if(col202i==2){
			segundo.setBackgroundDrawable(null);
			segundo.setBackgroundResource(R.drawable.pico2);
		}
		if(col203i==2){
			tercero.setBackgroundDrawable(null);
			tercero.setBackgroundResource(R.drawable.pico3);
		}
		if(col204i==2){
			cuarto.setBackgroundDrawable(null);
			cuarto.setBackgroundResource(R.drawable.pico4);
		}
	}
	
	/**
	 * Panel for special collection 1, used by special numbers 1 to 4; slot N shows sarcoN when
	 * coles1Ni is 2.
	 */
	public void coleespuno(){
		
		quecoleccion.setText("");
		quecoleccion.setText(R.string.colespuno);
		
		if(coles11i==2){
			primero.setBackgroundDrawable(null);
			primero.setBackgroundResource(R.drawable.sarco1);
		}
		if(coles12i==2){
			segundo.setBackgroundDrawable(null);
			segundo.setBackgroundResource(R.drawable.sarco2);
		}
		if(coles13i==2){
			tercero.setBackgroundDrawable(null);
			tercero.setBackgroundResource(R.drawable.sarco3);
		}
		if(coles14i==2){
			cuarto.setBackgroundDrawable(null);
			cuarto.setBackgroundResource(R.drawable.sarco4);
		}
	}
	
	/**
	 * Panel for special collection 2, used by special numbers 5 to 8; slots take momia1 to momia4.
	 */
	public void coleespdos(){
		
		quecoleccion.setText("");
		quecoleccion.setText(R.string.colespdos);
		
		if(coles21i==2){
			primero.setBackgroundDrawable(null);
			primero.setBackgroundResource(R.drawable.momia1);
		}
		if(coles22i==2){
			segundo.setBackgroundDrawable(null);
			segundo.setBackgroundResource(R.drawable.momia2);
		}
		if(coles23i==2){
			tercero.setBackgroundDrawable(null);
			tercero.setBackgroundResource(R.drawable.momia3);
		}
		if(coles24i==2){
			cuarto.setBackgroundDrawable(null);
			cuarto.setBackgroundResource(R.drawable.momia4);
		}
	}
	
	/**
	 * Panel for special collection 3, used by special numbers 9 to 12; slots take ajuar1 to
	 * ajuar4.
	 */
	public void coleesptres(){
		
		quecoleccion.setText("");
		quecoleccion.setText(R.string.colesptres);
		
		if(coles31i==2){
			primero.setBackgroundDrawable(null);
			primero.setBackgroundResource(R.drawable.ajuar1);
		}
		if(coles32i==2){
			segundo.setBackgroundDrawable(null);
			segundo.setBackgroundResource(R.drawable.ajuar2);
		}
		if(coles33i==2){
			tercero.setBackgroundDrawable(null);
			tercero.setBackgroundResource(R.drawable.ajuar3);
		}
		if(coles34i==2){
			cuarto.setBackgroundDrawable(null);
			cuarto.setBackgroundResource(R.drawable.ajuar4);
		}
	}
	
	/**
	 * Panel for special collection 4, used by special numbers 13 to 16; slots take vaso1 to vaso4.
	 */
	public void coleespcuatro(){
		
		quecoleccion.setText("");
		quecoleccion.setText(R.string.colespcuatro);
		
		if(coles41i==2){
			primero.setBackgroundDrawable(null);
			primero.setBackgroundResource(R.drawable.vaso1);
		}
		if(coles42i==2){
			segundo.setBackgroundDrawable(null);
			segundo.setBackgroundResource(R.drawable.vaso2);
		}
		if(coles43i==2){
			tercero.setBackgroundDrawable(null);
			tercero.setBackgroundResource(R.drawable.vaso3);
		}
		if(coles44i==2){
			cuarto.setBackgroundDrawable(null);
			cuarto.setBackgroundResource(R.drawable.vaso4);
		}
	}
	
	/**
	 * Pays out for a duplicate: parses the gold shown in oro, adds 5 when tipo is 1 or 10 when
	 * tipo is 2, shows the sum and saves it as "eloro". For example, oro showing 35 plus a special
	 * duplicate gives 35 + 10 = 45. It is only called from the typed branches of onCreate, after
	 * tipo is set, and parseInt throws NumberFormatException if oro does not hold digits.
	 */
	public void ganaoro(){
		
		// Replaces the new-treasure heading set in onCreate with the repeated-treasure text.
		felicidades.setText(R.string.tesororepetido);
		
		x = Integer.parseInt(oro.getText().toString());
		if(tipo == 1)	y = 5;
		if(tipo == 2)	y = 10;
		monedas = x + y;
		// The total goes to the view first and the saved string is read back from it, so the view
		// and the file hold the same text.
		oro.setText("" + monedas);
		String textoquecontiene = oro.getText().toString();
		SharedPreferences.Editor editor = Datosoro.edit();
		// clear() empties the whole "cuantooro" file before the put, so after commit it holds only
		// "eloro"; commit writes synchronously before returning.
		editor.clear();
		editor.putString("eloro",textoquecontiene);
		editor.commit();	
		
	}	
	
	/**
	 * Turns every grupouno flag field back into text and saves it. Because the editor is cleared
	 * first, all 25 keys must be put, including cole1 to cole5, or they would be gone and read
	 * back as "1" next time. Values come from the fields, so the flag changed in onCreate is saved
	 * along with the rest.
	 */
	public void guardagrupouno(){
		
		String col11 = String.valueOf(col11i);
		String col12 = String.valueOf(col12i);
		String col13 = String.valueOf(col13i);
		String col14 = String.valueOf(col14i);
		String col21 = String.valueOf(col21i);
		String col22 = String.valueOf(col22i);
		String col23 = String.valueOf(col23i);
		String col24 = String.valueOf(col24i);
		String col31 = String.valueOf(col31i);
		String col32 = String.valueOf(col32i);
		String col33 = String.valueOf(col33i);
		String col34 = String.valueOf(col34i);
		String col41 = String.valueOf(col41i);
		String col42 = String.valueOf(col42i);
		String col43 = String.valueOf(col43i);
		String col44 = String.valueOf(col44i);
		String col51 = String.valueOf(col51i);
		String col52 = String.valueOf(col52i);
		String col53 = String.valueOf(col53i);	
		String col54 = String.valueOf(col54i);
		String cole1 = String.valueOf(cole1i);
		String cole2 = String.valueOf(cole2i);
		String cole3 = String.valueOf(cole3i);
		String cole4 = String.valueOf(cole4i);
		String cole5 = String.valueOf(cole5i);
		SharedPreferences.Editor editor = Datosgrupouno.edit();
		editor.clear();
		editor.putString("col11",col11);
		editor.putString("col12",col12);
		editor.putString("col13",col13);
		editor.putString("col14",col14);
		editor.putString("col21",col21);
		editor.putString("col22",col22);
		editor.putString("col23",col23);
		editor.putString("col24",col24);
		editor.putString("col31",col31);
		editor.putString("col32",col32);
		editor.putString("col33",col33);
		editor.putString("col34",col34);
		editor.putString("col41",col41);
		editor.putString("col42",col42);
		editor.putString("col43",col43);
		editor.putString("col44",col44);
		editor.putString("col51",col51);
		editor.putString("col52",col52);
		editor.putString("col53",col53);
		editor.putString("col54",col54);
		editor.putString("cole1",cole1);
		editor.putString("cole2",cole2);
		editor.putString("cole3",cole3);
		editor.putString("cole4",cole4);
		editor.putString("cole5",cole5);
		editor.commit();
	}
	
	/**
	 * Same full rewrite for grupodos: collections 6 to 10 and cole6 to cole10, 25 keys, cleared
	 * and then committed together so no key is left out.
	 */
	public void guardagrupodos(){
		
		String col61 = String.valueOf(col61i);
		String col62 = String.valueOf(col62i);
		String col63 = String.valueOf(col63i);
		String col64 = String.valueOf(col64i);
		String col71 = String.valueOf(col71i);
		String col72 = String.valueOf(col72i);
		String col73 = String.valueOf(col73i);
		String col74 = String.valueOf(col74i);
		String col81 = String.valueOf(col81i);
		String col82 = String.valueOf(col82i);
		String col83 = String.valueOf(col83i);
		String col84 = String.valueOf(col84i);
		String col91 = String.valueOf(col91i);
		String col92 = String.valueOf(col92i);
		String col93 = String.valueOf(col93i);
		String col94 = String.valueOf(col94i);
		String col101 = String.valueOf(col101i);
		String col102 = String.valueOf(col102i);
		String col103 = String.valueOf(col103i);
		String col104 = String.valueOf(col104i);
		String cole6 = String.valueOf(cole6i);
		String cole7 = String.valueOf(cole7i);
		String cole8 = String.valueOf(cole8i);
		String cole9 = String.valueOf(cole9i);
		String cole10 = String.valueOf(cole10i);
		SharedPreferences.Editor editor = Datosgrupodos.edit();
		editor.clear();
		editor.putString("col61",col61);
		editor.putString("col62",col62);
		editor.putString("col63",col63);
		editor.putString("col64",col64);
		editor.putString("col71",col71);
		editor.putString("col72",col72);
		editor.putString("col73",col73);
		editor.putString("col74",col74);
		editor.putString("col81",col81);
		editor.putString("col82",col82);
		editor.putString("col83",col83);
		editor.putString("col84",col84);
		editor.putString("col91",col91);
		editor.putString("col92",col92);
		editor.putString("col93",col93);
		editor.putString("col94",col94);
		editor.putString("col101",col101);
		editor.putString("col102",col102);
		editor.putString("col103",col103);
		editor.putString("col104",col104);
		editor.putString("cole6",cole6);
		editor.putString("cole7",cole7);
		editor.putString("cole8",cole8);
		editor.putString("cole9",cole9);
		editor.putString("cole10",cole10);
		editor.commit();
		
	}

	/**
	 * Same full rewrite for grupotres: collections 11 to 15 and cole11 to cole15; a new key added
	 * to this file would also need a put here or clear() would drop it.
	 */
	public void guardagrupotres(){
			
			String col111 = String.valueOf(col111i);
			String col112 = String.valueOf(col112i);
			String col113 = String.valueOf(col113i);
			String col114 = String.valueOf(col114i);
			String col121 = String.valueOf(col121i);
			String col122 = String.valueOf(col122i);
			String col123 = String.valueOf(col123i);
			String col124 = String.valueOf(col124i);
			String col131 = String.valueOf(col131i);
			String col132 = String.valueOf(col132i);
			String col133 = String.valueOf(col133i);
			String col134 = String.valueOf(col134i);
			String col141 = String.valueOf(col141i);
			String col142 = String.valueOf(col142i);
			String col143 = String.valueOf(col143i);
			String col144 = String.valueOf(col144i);
			String col151 = String.valueOf(col151i);
			String col152 = String.valueOf(col152i);
			String col153 = String.valueOf(col153i);	
			String col154 = String.valueOf(col154i);
			String cole11 = String.valueOf(cole11i);
			String cole12 = String.valueOf(cole12i);
			String cole13 = String.valueOf(cole13i);
			String cole14 = String.valueOf(cole14i);
			String cole15 = String.valueOf(cole15i);
			SharedPreferences.Editor editor = Datosgrupotres.edit();
			editor.clear();
			editor.putString("col111",col111);
			editor.putString("col112",col112);
			editor.putString("col113",col113);
			editor.putString("col114",col114);
			editor.putString("col121",col121);
			editor.putString("col122",col122);
			editor.putString("col123",col123);
			editor.putString("col124",col124);
			editor.putString("col131",col131);
			editor.putString("col132",col132);
			editor.putString("col133",col133);
			editor.putString("col134",col134);
			editor.putString("col141",col141);
			editor.putString("col142",col142);
			editor.putString("col143",col143);
			editor.putString("col144",col144);
			editor.putString("col151",col151);
			editor.putString("col152",col152);
			editor.putString("col153",col153);
			editor.putString("col154",col154);
			editor.putString("cole11",cole11);
			editor.putString("cole12",cole12);
			editor.putString("cole13",cole13);
			editor.putString("cole14",cole14);
			editor.putString("cole15",cole15);
			editor.commit();
	}

	/**
	 * Same full rewrite for grupocuatro: collections 16 to 20 and cole16 to cole20, all 25 keys
	 * written after clear().
	 */
	public void guardagrupocuatro(){
		
		String col161 = String.valueOf(col161i);
		String col162 = String.valueOf(col162i);
		String col163 = String.valueOf(col163i);
		String col164 = String.valueOf(col164i);
		String col171 = String.valueOf(col171i);
		String col172 = String.valueOf(col172i);
		String col173 = String.valueOf(col173i);
		String col174 = String.valueOf(col174i);
		String col181 = String.valueOf(col181i);
		String col182 = String.valueOf(col182i);
		String col183 = String.valueOf(col183i);
		String col184 = String.valueOf(col184i);
		String col191 = String.valueOf(col191i);
		String col192 = String.valueOf(col192i);
		String col193 = String.valueOf(col193i);
		String col194 = String.valueOf(col194i);
		String col201 = String.valueOf(col201i);
		String col202 = String.valueOf(col202i);
		String col203 = String.valueOf(col203i);
		String col204 = String.valueOf(col204i);
		String cole16 = String.valueOf(cole16i);
		String cole17 = String.valueOf(cole17i);
		String cole18 = String.valueOf(cole18i);
		String cole19 = String.valueOf(cole19i);
		String cole20 = String.valueOf(cole20i);
		SharedPreferences.Editor editor = Datosgrupocuatro.edit();
		editor.clear();
		editor.putString("col161",col161);
		editor.putString("col162",col162);
		editor.putString("col163",col163);
		editor.putString("col164",col164);
		editor.putString("col171",col171);
		editor.putString("col172",col172);
		editor.putString("col173",col173);
		editor.putString("col174",col174);
		editor.putString("col181",col181);
		editor.putString("col182",col182);
		editor.putString("col183",col183);
		editor.putString("col184",col184);
		editor.putString("col191",col191);
		editor.putString("col192",col192);
		editor.putString("col193",col193);
		editor.putString("col194",col194);
		editor.putString("col201",col201);
		editor.putString("col202",col202);
		editor.putString("col203",col203);
		editor.putString("col204",col204);
		editor.putString("cole16",cole16);
		editor.putString("cole17",cole17);
		editor.putString("cole18",cole18);
		editor.putString("cole19",cole19);
		editor.putString("cole20",cole20);
		editor.commit();
	}
	
	/**
	 * Full rewrite of especiales: the 16 special flags plus coles1 to coles4, 20 keys in all, put
	 * after clear() so the file matches the fields exactly.
	 */
	public void guardagruesp(){
		String coles11 = String.valueOf(coles11i);
		String coles12 = String.valueOf(coles12i);
		String coles13 = String.valueOf(coles13i);
		String coles14 = String.valueOf(coles14i);
		String coles21 = String.valueOf(coles21i);
		String coles22 = String.valueOf(coles22i);
		String coles23 = String.valueOf(coles23i);
		String coles24 = String.valueOf(coles24i);
		String coles31 = String.valueOf(coles31i);
		String coles32 = String.valueOf(coles32i);
		String coles33 = String.valueOf(coles33i);
		String coles34 = String.valueOf(coles34i);
		String coles41 = String.valueOf(coles41i);
		String coles42 = String.valueOf(coles42i);
		String coles43 = String.valueOf(coles43i);
		String coles44 = String.valueOf(coles44i);
		String coles1 = String.valueOf(coles1i);
		String coles2 = String.valueOf(coles2i);
		String coles3 = String.valueOf(coles3i);
		String coles4 = String.valueOf(coles4i);
		
		SharedPreferences.Editor editor = Datosespeciales.edit();
		editor.clear();
		editor.putString("coles11",coles11);
		editor.putString("coles12",coles12);
		editor.putString("coles13",coles13);
		editor.putString("coles14",coles14);
		editor.putString("coles21",coles21);
		editor.putString("coles22",coles22);
		editor.putString("coles23",coles23);
		editor.putString("coles24",coles24);
		editor.putString("coles31",coles31);
		editor.putString("coles32",coles32);
		editor.putString("coles33",coles33);
		editor.putString("coles34",coles34);
		editor.putString("coles41",coles41);
		editor.putString("coles42",coles42);
		editor.putString("coles43",coles43);
		editor.putString("coles44",coles44);
		editor.putString("coles1",coles1);
		editor.putString("coles2",coles2);
		editor.putString("coles3",coles3);
		editor.putString("coles4",coles4);
		editor.commit();
	}
	
	/**
	 * Starts the looping win music only when the "lamusica" entry of "musicaysonido" is 1, which
	 * is also its default; any other integer leaves the music off, and non-integer text makes
	 * parseInt throw. A player made by an earlier call is released before the new one is created,
	 * which matters because onCreate and onResume both call this method.
	 */
	public void lamusica(){
		Datosmusicasonido = getSharedPreferences("musicaysonido", Context.MODE_PRIVATE);
		String qmusica = Datosmusicasonido.getString("lamusica","1");
		int laqmusica = Integer.parseInt(qmusica);
		if (laqmusica == 1){
			if(mpmusica!=null){
			mpmusica.release();
			}
			// MediaPlayer.create returns a player that is already prepared, so start can follow
			// directly.
			mpmusica = MediaPlayer.create(this, R.raw.musicaganatesoro);
			mpmusica.setLooping(true);	//Que se repita bucle musica
			mpmusica.start();
		}
	}
	
	/**
	 * Click handler that takes the clicked View; it only hands over to almapa, which does the
	 * navigation and cleanup.
	 */
	public void volveramapa(View v) {	
	almapa();
	}
	
	/**
	 * Goes back to the map the player came from: reads "quemapa" from "mapa" (default "1") and
	 * starts Mapauno to Mapadiez for 1 to 10. For a value outside 1 to 10 no activity is started,
	 * but this screen still finishes. parseInt throws on text that is not an integer.
	 */
	public void almapa(){
	Datosmapa = getSharedPreferences("mapa", Context.MODE_PRIVATE);
	String quemapa = Datosmapa.getString("quemapa","1");
	elmapa = Integer.parseInt(quemapa);
	if(elmapa == 1) {	
	Intent mapauno = new Intent(this, Mapauno.class);
	startActivity(mapauno); }
	if(elmapa == 2){ 
	Intent mapados = new Intent(this, Mapados.class);
	startActivity(mapados); }
	if(elmapa == 3) {	
	Intent mapatres = new Intent(this, Mapatres.class);
	startActivity(mapatres); }
	if(elmapa == 4) {	
	Intent mapacuatro = new Intent(this, Mapacuatro.class);
	startActivity(mapacuatro); }
	if(elmapa == 5) { 
	Intent mapacinco = new Intent(this, Mapacinco.class);
	startActivity(mapacinco); }
	if(elmapa == 6) {	
	Intent mapaseis = new Intent(this, Mapaseis.class);
	startActivity(mapaseis); }
	if(elmapa == 7) {	
	Intent mapasiete = new Intent(this, Mapasiete.class);
	startActivity(mapasiete); }
	if(elmapa == 8) {	
	Intent mapaocho = new Intent(this, Mapaocho.class);
	startActivity(mapaocho); }
	if(elmapa == 9) { 
	Intent mapanueve = new Intent(this, Mapanueve.class);
	startActivity(mapanueve); }
	if(elmapa == 10) {	
	Intent mapadiez = new Intent(this, Mapadiez.class);
	startActivity(mapadiez); }
	// finish comes after startActivity so the map is launched before this screen is removed;
	// liberarmemoria then frees the player and clears the views.
	finish();
	liberarmemoria();
	}
	
	/**
	 * Opens Colecciones, then finishes and cleans up like the other exits.
	 */
	public void acolecciones(View v) {	
	Intent colecciones = new Intent(this, Colecciones.class);
	startActivity(colecciones);
	finish();
	liberarmemoria();
	}
	
	/**
	 * Opens Shop, then finishes and frees resources through liberarmemoria.
	 */
	public void atienda(View v) {	
	Intent tienda = new Intent(this, Shop.class);
	startActivity(tienda);
	finish();
	liberarmemoria();
	}
	
	/**
	 * Opens Eligemapa, the map selection screen, then finishes and frees resources.
	 */
	public void amapas(View v) {	
	Intent mapas = new Intent(this, Eligemapa.class);
	startActivity(mapas);
	finish();
	liberarmemoria();
	}
	
	/**
	 * Opens Home, then finishes and frees resources.
	 */
	public void ahome(View v) {	
	Intent home = new Intent(this, Home.class);
	startActivity(home);
	finish();
	liberarmemoria();
	}
	
	/**
	 * Replaces the default back action, whose super method is never called: a normal treasure goes
	 * back to the current map through almapa and a special one opens Eligemapa. With tipo 0
	 * neither branch runs and back does nothing.
	 */
	public void onBackPressed() {
		if(tipo == 1){
			almapa();
		}
		if(tipo == 2){
			Intent elegirmapa = new Intent(this, Eligemapa.class);
			startActivity(elegirmapa);
			finish();
			liberarmemoria();
		}
	}
	 /**
	  * Releases the music player whenever the screen leaves the foreground; onResume builds a new
	  * one through lamusica.
	  */
	 protected void onPause() {
	        super.onPause();    
	        	if(mpmusica!=null){
	        		mpmusica.release();
	        	}
	    }

	/**
	 * Restarts the music each time the screen comes back, including the first showing right after
	 * onCreate.
	 */
	public void onResume() {
		super.onResume();
		lamusica();
	}
	
	/**
	 * Called after finish on every exit: releases the music player, then empties the texts and
	 * removes the background drawables from the views so this activity stops holding those images.
	 */
	public void liberarmemoria(){
		if(mpmusica!=null){
    		mpmusica.release();
    	}
		felicidades.setText("");
		lamoneda.setBackgroundDrawable(null);
		oro.setText("");
		tesoroganado.setBackgroundDrawable(null);
		nombretesoro.setText("");
		yalotiene.setText("");
		moneda.setBackgroundDrawable(null);
		quecoleccion.setText("");
		primero.setBackgroundDrawable(null);
		segundo.setBackgroundDrawable(null);
		tercero.setBackgroundDrawable(null);
		cuarto.setBackgroundDrawable(null);
		volver.setText("");
		volver.setBackgroundDrawable(null);
		mapas.setBackgroundDrawable(null);
		tesoros.setBackgroundDrawable(null);
		tienda.setBackgroundDrawable(null);
		home.setBackgroundDrawable(null);
		linearabajo.setBackgroundDrawable(null);
		tips.setText("");
		tips.setBackgroundDrawable(null);		
	}
}
