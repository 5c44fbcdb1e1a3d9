/*
 * Delayed step of ContinueClickListener; it dismisses, without cancelling, the result dialog that
 * listener holds.
 */
package camilo.favorito.player;

class DismissDialogRunnable implements Runnable {
	final ContinueClickListener owner;

	DismissDialogRunnable(ContinueClickListener continueClickListener) {
		this.owner = continueClickListener;
	}

	@Override
	public void run() {
		this.owner.dialog.dismiss();
	}
}
