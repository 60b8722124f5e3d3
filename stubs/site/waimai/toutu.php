<?php
// 替身：代替头像接口，画带名字的 PNG
$id = (int) $_GET['id'];
$im = imagecreatetruecolor(300, 300);
imagefill($im, 0, 0, imagecolorallocate($im, 255, 255 - 35 * $id, 40 * $id));
imagettftext($im, 32, 0, 40, 160, 0, '/usr/share/fonts/truetype/droid/DroidSansFallbackFull.ttf', $_GET['name']);
header('Content-Type: image/png');
imagepng($im);
