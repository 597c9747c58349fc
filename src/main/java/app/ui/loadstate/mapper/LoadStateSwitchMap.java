package app.ui.loadstate.mapper;
