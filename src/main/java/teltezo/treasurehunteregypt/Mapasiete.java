/*
 * Map seven: passes 7 to Mapa, which indexes its tables by it.
 */
package teltezo.treasurehunteregypt;

public class Mapasiete extends Mapa {
	public Mapasiete() {
		super(7);
	}
}
