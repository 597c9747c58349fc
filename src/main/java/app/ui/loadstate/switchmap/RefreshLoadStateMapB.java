package app.ui.loadstate.switchmap;
