// Where the pages find the backend: the same address as server_url in src/main/res/values/config.xml.
// A page's url may name another one with server=... (the screens pass none).
window.CONFIG = {server: "http://localhost:8089/api/"};
